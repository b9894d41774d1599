/*
 * Overlays a large indeterminate spinner centred over the whole window of the hosting Activity; it
 * is added once at construction, then toggled by show and hide.
 */
package com.cysalor.exoplayer.presentation.view.custom

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout

class CysalorExoPlayerPBarHandler(context: Context) {
    private val mProgressBar: ProgressBar
    fun show() {
        mProgressBar.visibility = View.VISIBLE
    }

    fun hide() {
        mProgressBar.visibility = View.INVISIBLE
    }

    init {
        // The context must be an Activity or this cast throws; the overlay goes on the window's
        // root view, not the caller's layout.
        val root = (context as Activity).findViewById<View>(android.R.id.content).rootView as ViewGroup
        mProgressBar = ProgressBar(
            context, null,
            android.R.attr.progressBarStyleLarge
        )
        mProgressBar.isIndeterminate = true
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.FILL_PARENT,
            RelativeLayout.LayoutParams.FILL_PARENT
        )
        val rl = RelativeLayout(context)
        rl.gravity = Gravity.CENTER
        rl.addView(mProgressBar)
        // A full-size centred RelativeLayout keeps the spinner in the middle above existing
        // content.
        root.addView(rl, params)
    }
}
