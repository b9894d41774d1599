/*
 * Shows one report status row. The name, icon and name color come from XML attributes when the
 * view is built, and the count is set later through setQuestionCount. Every constructor goes
 * through init, which assigns the binding, so init runs before any setQuestionCount call.
 */
package com.cysalor.homework.modules.homework.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cysalor.core.extension.withLocale
import com.cysalor.homework.R
import com.cysalor.homework.core.language.LocaleRepository
import com.cysalor.homework.databinding.ViewReportDetailsQuestionStatusBinding

class ReportDetailsQuestionStatus : LinearLayout {
    private lateinit var binding: ViewReportDetailsQuestionStatusBinding

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflating with attachToParent true adds the layout under this view, so no addView call
        // follows.
        binding =
            ViewReportDetailsQuestionStatusBinding.inflate(LayoutInflater.from(context), this, true)

        // Load attributes
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.ReportDetailsQuestionStatus, defStyle, 0
        )
        // The named R.styleable indexes follow the ReportDetailsQuestionStatus styleable, so
        // reordering attributes there does not change which value each read gets.
        binding.tvReportDetailsStatusName.text = ta.getString(R.styleable.ReportDetailsQuestionStatus_android_text)
        // A missing src reads as resource id 0, which leaves the icon without an image instead of
        // failing.
        binding.imgReportDetailsStatusIcon.setImageResource(
            ta.getResourceId(
                R.styleable.ReportDetailsQuestionStatus_android_src,
                0
            )
        )

        // A missing textColor reads as 0, which is fully transparent, so the name would not be
        // visible.
        val color = ta.getColor(R.styleable.ReportDetailsQuestionStatus_android_textColor, 0)
        binding.tvReportDetailsStatusName.setTextColor(color)
        // Recycled only after the last read, since the array must not be used once recycled.
        ta.recycle()
    }


    /**
     * Formats the count with withLocale for the language current at the time of each call.
     */
    fun setQuestionCount(count: Int) {
        binding.tvReportDetailsStatusCount.text =
            count.withLocale(LocaleRepository.currentLanguage)
    }
}
