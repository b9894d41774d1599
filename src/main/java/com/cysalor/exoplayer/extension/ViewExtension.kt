package com.cysalor.exoplayer.extension

import android.view.View

/**
 * Runs this action when any of the views is clicked.
 */
fun (() -> Unit).attachTo(vararg views: View) =
    views.forEach { view -> view.setOnClickListener { this() } }

/**
 * The extension and this function have the same JVM signature, so this one takes another name for
 * Java.
 */
@JvmName("attachActionTo")
fun attachTo(action: () -> Unit, vararg views: View) = action.attachTo(*views)
