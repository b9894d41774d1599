/*
 * Lazily supplies the given activity's ViewModelStore, reading the property on each invoke instead
 * of capturing it at construction.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
