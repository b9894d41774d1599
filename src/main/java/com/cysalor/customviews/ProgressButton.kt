/*
 * A FrameLayout that inflates a label and a progress bar from a binding and toggles the bar
 * between visible and gone, starting hidden. Constructors given an AttributeSet inflate first and
 * then apply styled attributes, because applying them writes into the binding; the Context-only
 * constructor applies no attributes.
 */
package com.cysalor.customviews

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.cysalor.customviews.databinding.LayoutButtonProgressBinding

class ProgressButton : FrameLayout{
    private lateinit var binding: LayoutButtonProgressBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
        attrs.addAttrs()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
        attrs.addAttrs()
    }

    private fun init() {
        binding = LayoutButtonProgressBinding.inflate(LayoutInflater.from(context), this, true)
        stopProgress()
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        // Wraps the listener in a lambda, so even a null listener installs one that ignores
        // clicks.
        super.setOnClickListener { v -> onClickListener?.onClick(v) }
    }

    fun setTypeFace(typeFace: Typeface) {
        binding.txtName.typeface = typeFace
    }

    /**
     * Reads the ProgressButton styleable with no default style: background falls back to
     * shape_button_progress, text to empty, text and progress colours to white; the progress
     * colour tints the bar's indeterminate drawable with SRC_ATOP.
     */
    private fun AttributeSet?.addAttrs() {
        val obtainStyledAttributes = getContext().theme.obtainStyledAttributes(
            this, R.styleable.ProgressButton,
            0, 0
        )
        try {
            val buttonBackground = obtainStyledAttributes.getDrawable(R.styleable.ProgressButton_background)
            val background: Drawable? = buttonBackground ?: ContextCompat.getDrawable(
                context,
                R.drawable.shape_button_progress
            )
            val text = obtainStyledAttributes.getString(R.styleable.ProgressButton_text) ?: ""
            val textColor = obtainStyledAttributes.getColor(
                R.styleable.ProgressButton_textColor,
                context.getColorRes(android.R.color.white),
            )
            var btnProgressColor: Int? = obtainStyledAttributes.getInt(
                R.styleable.ProgressButton_progressColor,
                context.getColorRes(android.R.color.white),
            )
            btnProgressColor.isNull { btnProgressColor = android.R.color.white }
            setBackground(background)
            setText(text)
            binding.txtName.setTextColor(textColor)
            val progressDrawable = binding.progressBar.indeterminateDrawable
            progressDrawable.setColorFilter(btnProgressColor!!, PorterDuff.Mode.SRC_ATOP)
        } finally {
            // Recycling in finally returns the TypedArray even if applying a value throws.
            obtainStyledAttributes.recycle()
        }
    }

    private fun setText(text: String) {
        binding.txtName.text = text
    }

    fun startProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Only the bar's visibility changes; the label stays as it is.
     */
    fun toggleProgress(show: Boolean) {
        if (show) {
            startProgress()
        } else {
            stopProgress()
        }
    }
}
