/*
 * A FrameLayout that shows one key/value row. The init block inflates the row binding, attaches
 * its root and then applies the CustomItemRow XML attributes for texts, text colors and optional
 * cell weights. The key and value setters push their strings into the two cells, and the accessors
 * expose those cells to callers for further styling.
 */
package com.cysalor.homework.modules.homework.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cysalor.homework.R
import com.cysalor.homework.databinding.ViewCustomItemRowBinding

class CustomItemRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Declared before the init block, so its null initializer runs first and the binding inflated
     * in init is kept.
     */
    private var binding: ViewCustomItemRowBinding? = null

    init {
        binding = ViewCustomItemRowBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding?.root)
        this.init(attrs)
    }

    // Declared after the init block, so these initializers reset the backing fields
    // once the styled attributes have been applied to the text views.
    var key = ""
        set(value) {
            binding?.cellKey?.text = value
            field = value
        }

    var value = ""
        set(value) {
            binding?.cellValue?.text = value
            field = value
        }

    fun getKeyTextView(): TextView? = binding?.cellKey
    val valueTextView: TextView? get() = binding?.cellValue


    private fun init(set: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(set, R.styleable.CustomItemRow)

        val keyAttr = attributes.getString(R.styleable.CustomItemRow_key_text)

        val valAttr = attributes.getString(R.styleable.CustomItemRow_value_text)

        val textColorKey = attributes.getColor(R.styleable.CustomItemRow_value_textColorKey,
            ContextCompat.getColor(
                context,
                R.color.colorBlack333
            )
        )
        val textColorValue = attributes.getColor(R.styleable.CustomItemRow_value_textColorValue,
            ContextCompat.getColor(
                context,
                R.color.colorWhite
            )
        )

        // -1f marks an absent weight; for example, key_weight="2" sets the key cell's weight to 2,
        // while an absent attribute leaves the layout's own weight.
        val keyWeightAttr = attributes.getFloat(R.styleable.CustomItemRow_key_weight, -1f)


        val valWeightAttr = attributes.getFloat(R.styleable.CustomItemRow_value_weight, -1f)


        // The cast requires the cell's layout params to be LinearLayout.LayoutParams.
        if (keyWeightAttr != -1f)
            (binding?.cellKey?.layoutParams as LinearLayout.LayoutParams).weight =
                keyWeightAttr


        if (valWeightAttr != -1f)
            (binding?.cellValue?.layoutParams as LinearLayout.LayoutParams).weight =
                valWeightAttr

        binding?.cellValue?.setTextColor(textColorValue)
        binding?.cellKey?.setTextColor(textColorKey)
        // Goes through the setters so the text views get filled; a missing attribute gives an
        // empty string.
        key = keyAttr ?: ""
        value = valAttr ?: ""

        // Recycled only after every attribute has been read.
        attributes.recycle()
    }


}
