/*
 * Detects the soft keyboard by watching global layouts of the activity's content view. The tallest
 * visible frame seen is taken as the closed height, any shorter frame counts as open, and the
 * callback fires only when the state changes. Only the most recently added listener is kept for
 * removal.
 */
package com.cysalor.customviews

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import kotlin.math.max

class KeyboardLayoutObserver {
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var fullVisibleRootViewHeight = 0
    private var isKeyboardShown = false

    fun addKeyboardObserver(
        activity: Activity,
        onKeyboardStateChanged: ((isKeyboardOpen: Boolean, fullVisibleRootViewHeight: Int, visibleViewRect: Rect) -> Unit)
    ) {
        val window = activity.window
        val viewTreeObserver = window.decorView.findViewById<View>(android.R.id.content).viewTreeObserver
        layoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                    val visibleViewRect = Rect()
                    with(window.decorView){getWindowVisibleDisplayFrame(visibleViewRect)}
                    fullVisibleRootViewHeight = max(visibleViewRect.height(), fullVisibleRootViewHeight)

                    // E.g. max 2000 and a 1200 frame means open, reported as (true, 2000, frame);
                    // early full-height layouts report nothing since the state starts closed.
                    val isOpen = visibleViewRect.height() < fullVisibleRootViewHeight

                    if (isOpen != isKeyboardShown) {
                        isKeyboardShown = !isKeyboardShown
                        onKeyboardStateChanged(isKeyboardShown, fullVisibleRootViewHeight, visibleViewRect)
                    }
                }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    }

    fun removeKeyboardObserver(activity: Activity) {
        activity.window.decorView.findViewById<View>(android.R.id.content).viewTreeObserver
            .removeOnGlobalLayoutListener(layoutListener)
        layoutListener = null
    }
}
