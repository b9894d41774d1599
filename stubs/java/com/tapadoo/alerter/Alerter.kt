/*
 * Stand-in for the Alerter library (com.tapadoo.alerter), which no registry serves: only the
 * members this app calls. show() lays the given layout over the top of the activity's content;
 * hide() takes the alert that shows away.
 */
package com.tapadoo.alerter

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class Alerter private constructor(private val activity: Activity, layoutId: Int) {

    private val container: View =
        LayoutInflater.from(activity).inflate(layoutId, activity.findViewById(android.R.id.content), false)

    fun getLayoutContainer(): View = container

    /**
     * This alert stays until hide(), whereas Alerter's alert hides itself after its duration.
     */
    fun show(): Alerter {
        hide()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.addView(container, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        current = this
        return this
    }

    companion object {
        private var current: Alerter? = null

        @JvmStatic
        fun create(activity: Activity, layoutId: Int): Alerter = Alerter(activity, layoutId)

        /** Whether an alert shows now. */
        @JvmStatic
        fun isShowing(): Boolean = current != null

        @JvmStatic
        fun hide() {
            current?.let { (it.container.parent as? ViewGroup)?.removeView(it.container) }
            current = null
        }
    }
}
