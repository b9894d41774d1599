/*
 * Adapts an optional action to a DialogInterface callback, ignoring the dialog itself; a null
 * action turns the click into a no-op.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import android.content.DialogInterface

import kotlin.jvm.functions.Function1

internal class PositiveActionDialogHandler(private val positiveAction: (() -> Unit)?) :
    Function1<DialogInterface, Unit> {
    override fun invoke(p1: DialogInterface) {
        positiveAction?.invoke()
    }
}
