/*
 * Lazily supplies the given activity's default ViewModelProvider.Factory, reading the property on
 * each invoke rather than caching it.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
