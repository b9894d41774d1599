/*
 * Measures the soft keyboard height by showing a zero-width, full-height popup that resizes with
 * the input method, then comparing its visible frame with the screen height. onResume posts a task
 * that adds a global layout listener and shows the popup over the activity content, and onPause
 * dismisses the popup, so the two calls belong with the activity lifecycle. Each layout pass
 * recomputes the height, writes the state and the last positive height into the shared
 * KeyboardInfo object, and notifies registered listeners only when the height differs from the
 * previous pass.
 */
package com.cysalor.homework.core.question.presentation.view

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.cysalor.homework.R
import timber.log.Timber

class KeyboardHeightProvider(
    private val activity: Activity
) : PopupWindow(activity) {

    /**
     * Set in onResume to the activity content view. It anchors the popup and supplies the window
     * token for hideKeyboard, and it stays null before the first onResume.
     */
    private var parentView: View? = null
    private val resizableView: View

    /**
     * Starts at -1, so the first computed height, even 0, counts as a change and notifies
     * listeners.
     */
    private var lastKeyboardHeight = -1

    private val keyboardListeners = ArrayList<KeyboardListener>()

    /**
     * A process-wide singleton, so its values outlive any one provider and are overwritten by each
     * provider's layout passes.
     */
    object KeyboardInfo {
        const val STATE_UNKNOWN = -1
        const val STATE_CLOSED = 0
        const val STATE_OPENED = 1

        const val HEIGHT_NOT_COMPUTED = -1

        var keyboardState = STATE_UNKNOWN
        var keyboardHeight = HEIGHT_NOT_COMPUTED
    }

    interface KeyboardListener {
        fun onHeightChanged(height: Int)
    }

    init {
        val contentView = View.inflate(activity, R.layout.keyboard_popup, null)
        setContentView(contentView)

        resizableView =
            contentView.findViewById(R.id.keyResizeContainer)

        // ADJUST_RESIZE makes the popup window shrink when the keyboard opens, and the
        // visible-frame measurement in computeKeyboardState depends on that resize.
        softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        // Zero width keeps the popup from covering content, and MATCH_PARENT height makes its
        // frame span the screen height.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Sums the heights of cutout rectangles that touch the top edge. For example, one notch from 0
     * to 80 gives 80. It returns 0 below API 28 or when no insets are available.
     */
    private fun getTopCutoutHeight(): Int {
        val decorView = activity.window.decorView ?: return 0
        var cutoutHeight = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val rootInsets = decorView.rootWindowInsets
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && rootInsets != null) {
                rootInsets.displayCutout?.boundingRects?.forEach { cutoutRect ->
                    if (cutoutRect != null && cutoutRect.top == 0) {
                        cutoutHeight += cutoutRect.bottom - cutoutRect.top
                    }
                }
            }
        }
        return cutoutHeight
    }

    fun onResume() {
        Timber.d("onResume")
        parentView =
            activity.findViewById<View>(android.R.id.content)
        // Posting waits until the content view is attached. showAtLocation needs a window token,
        // so the popup is shown only when a token exists and it is not already showing.
        parentView?.post {
            resizableView.viewTreeObserver
                .addOnGlobalLayoutListener(globalLayoutListener)
            if (!isShowing && parentView?.windowToken != null) {
                showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    fun onPause() {
        Timber.d("onPause")
        resizableView.viewTreeObserver
            .removeOnGlobalLayoutListener(globalLayoutListener)
        dismiss()
    }

    private val globalLayoutListener:
            ViewTreeObserver.OnGlobalLayoutListener
        get() = ViewTreeObserver.OnGlobalLayoutListener {
            computeKeyboardState()
        }

    private fun computeKeyboardState() {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)

        val rect = Rect()
        resizableView
            .getWindowVisibleDisplayFrame(rect)

        val orientation = activity.resources.configuration.orientation
        // Whatever lies between the visible frame and the screen bottom is taken as the keyboard
        val keyboardHeight =
            size.y + getTopCutoutHeight() - rect.bottom

        // Zero or negative counts as closed. For example, a screen 2000 high with an 80 cutout and
        // a visible bottom of 1300 gives 780, which is open, while a bottom of 2080 gives 0, which
        // is closed.
        KeyboardInfo.keyboardState = if (keyboardHeight > 0) {
            KeyboardInfo.STATE_OPENED
        } else {
            KeyboardInfo.STATE_CLOSED
        }

        // Only positive heights are stored, so KeyboardInfo.keyboardHeight keeps the last open
        // height after the keyboard closes.
        if (keyboardHeight > 0) {
            KeyboardInfo.keyboardHeight = keyboardHeight
        }

        // Any change notifies listeners, including a drop back to 0 when the keyboard closes.
        if (keyboardHeight != lastKeyboardHeight) {
            notifyKeyboardHeightChanged(
                keyboardHeight,
                orientation
            )
        }
        lastKeyboardHeight = keyboardHeight
    }

    fun addKeyboardListener(listener: KeyboardListener) {
        keyboardListeners.add(listener)
    }

    fun removeKeyboardListener(listener: KeyboardListener) {
        keyboardListeners.remove(listener)
    }

    fun removeAllListeners() {
        keyboardListeners.clear()
    }

    private fun notifyKeyboardHeightChanged(
        height: Int,
        orientation: Int
    ) {
        keyboardListeners.forEach { listener ->
            listener.onHeightChanged(height)
        }
    }

    fun hideKeyboard() {
        val imm =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the content view's token, so this call needs onResume to have run first.
        imm.hideSoftInputFromWindow(parentView?.windowToken, 0)
    }
}
