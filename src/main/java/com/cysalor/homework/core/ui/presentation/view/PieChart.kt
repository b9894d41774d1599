/*
 * Draws a ring chart inside a RelativeLayout by stacking one inflated ProgressBar per slice. Each
 * bar is rotated to its start angle, given the arc width as progress, and tinted with the slice
 * color. initChartView clears the layout, then adds the incorrect slice starting at 0, the correct
 * slice after it, and a remainder up to 360. A slice is added only when its arc is positive. All
 * bars are centered, and when scale is set they are drawn at half size.
 */
package com.cysalor.homework.core.ui.presentation.view

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import com.cysalor.core.extension.getResColor
import com.cysalor.homework.R
import kotlin.math.roundToInt

class PieChart(private val parentLayout: RelativeLayout) {

    private fun getBorderPortionView(
        context: Context, @ColorInt color: Int, startDegree: Int, endDegree: Int,
        halfSize: Boolean
    ): ProgressBar {
        val borderPortionView = LayoutInflater.from(context)
            .inflate(R.layout.layout_pie_chart, parentLayout, false) as ProgressBar
        // Rotation sets where the slice starts; progress carries the arc width in the same degree
        // units.
        borderPortionView.rotation = startDegree.toFloat()
        borderPortionView.progress = endDegree - startDegree

        borderPortionView.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        if (halfSize) {
            borderPortionView.scaleX = 0.5f
            borderPortionView.scaleY = 0.5f
        }

        // Inflating against the RelativeLayout parent gives RelativeLayout params, which the cast
        // relies on.
        val layoutParams = borderPortionView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        borderPortionView.layoutParams = layoutParams
        return borderPortionView
    }

    private fun addBorderPortionView(
        context: Context,
        @ColorInt color: Int,
        startDegree: Int,
        endDegree: Int,
        halfSize: Boolean
    ) {
        // Skips zero or reversed ranges, so a slice with no arc adds no view.
        if (endDegree > startDegree) {
            val borderPortionView = getBorderPortionView(
                context,
                color,
                startDegree,
                endDegree,
                halfSize
            )
            parentLayout.addView(borderPortionView)
        }
    }

    private fun percentageToDegree(count: Int, total: Int): Int {
        // Converts the share of the total to degrees. Example: 3 of 12 gives 90. Over 360 is
        // capped; if questionsCount is 0, NaN gives 0 and infinity is capped.
        val value = (count / total.toDouble()) * 360
        return if (value.isNaN()) 0 else if (value > 360) 360 else value.roundToInt()
    }

    fun initChartView(
        context: Context?,
        totalIncorrect: Int,
        totalCorrect: Int,
        totalSkipped: Int = 0,
        questionsCount: Int,
        scale: Boolean = false
    ) {
        parentLayout.removeAllViews()

        val incorrectDegree = percentageToDegree(totalIncorrect, questionsCount)
        // The correct slice's end angle is cumulative. For example, 12 questions with 3 incorrect
        // and 6 correct give incorrect 0 to 90 and correct 90 to 270, leaving 270 to 360 for the
        // remainder.
        val correctDegree = percentageToDegree(totalCorrect, questionsCount) + incorrectDegree

        // With a null context the layout is only cleared and nothing is drawn.
        context?.let {
            if (incorrectDegree > 0) {
                addBorderPortionView(
                    it,
                    it.getResColor(R.color.colorAlertRed),
                    0,
                    incorrectDegree,
                    scale
                )
            }
            if (correctDegree > 0) {
                addBorderPortionView(
                    it,
                    it.getResColor(R.color.colorCorrect),
                    incorrectDegree,
                    correctDegree,
                    scale
                )
            }
            // No guard is needed here; addBorderPortionView drops this slice when correctDegree
            // already reaches 360.
            addBorderPortionView(
                it,
                it.getResColor(R.color.colorSilverChaliceA1),
                correctDegree,
                360,
                scale
            )
        }
    }

    private fun separated(incorrect: Int, correct: Int, skipped: Int, allLength: Int): Int {
        var length = 0
        if (incorrect > 0) length++
        if (correct > 0) length++
        if (skipped > 0) length++
        if (allLength - correct - incorrect - skipped > 0) length++
        return if (length > 1) 2 else 0

    }
}
