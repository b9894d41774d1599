package com.cysalor.core.extension

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.AnimRes
import androidx.core.widget.NestedScrollView

private const val DISABLED_ALPHA = 0.5f

fun View.disable(withAlpha: Boolean = false) {
    isEnabled = false
    if (withAlpha) alpha = DISABLED_ALPHA
}

fun View.enable(withAlpha: Boolean = false) {
    isEnabled = true
    if (withAlpha) alpha = 1f
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.startCustomAnimation(@AnimRes anim: Int) {
    startAnimation(AnimationUtils.loadAnimation(context, anim))
}

fun EditText.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = action(s.toString())
    })
}

fun EditText.onTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = action(s.toString())
        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * Runs the action when the keyboard's go (or done) key is pressed in this field.
 */
fun EditText.onKeyboardGoActionClicked(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        val handled = actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
        if (handled) action()
        handled
    }
}

fun ScrollView.scrollToBottom() {
    post { fullScroll(View.FOCUS_DOWN) }
}

fun NestedScrollView.scrollToBottom() {
    post { fullScroll(View.FOCUS_DOWN) }
}

/**
 * Width in pixels that this text takes in the given text view's font.
 */
fun String.getLabelWidthWithTextView(textView: TextView): Int {
    val paint = Paint(textView.paint)
    return paint.measureText(this).toInt()
}
