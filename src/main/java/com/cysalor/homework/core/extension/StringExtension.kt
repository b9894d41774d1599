/*
 * String and number formatting helpers for file extension checks, timer text styling, two-decimal
 * output and SVG detection.
 */
package com.cysalor.homework.core.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import java.text.DecimalFormat

/**
 * Only the receiver is lowercased, so entries in the array must already be lowercase to match.
 */
fun String.matchFileExtension(restrictedExtensions: Array<String>): Boolean {
    return restrictedExtensions.contains(this.lowercase())
}

/**
 * Styles only the third character (index 2), e.g. the colon in "12:34"; textColor is a color
 * resource id.
 */
fun String.formatTimerText(context: Context, textColor: Int): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(this)
    spannable.setSpan(RelativeSizeSpan(0.51f), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, textColor)), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannable
}

fun Float.formatTwoDecimal(): String {
    // Prints at most two decimals and drops trailing zeros, so 3.5f gives "3.5" and 2.0f gives
    // "2".
    return DecimalFormat("###.##").format(this)
}

/**
 * The comparison is case-sensitive, so "icon.SVG" is not treated as an SVG.
 */
fun String.isSvgImage():Boolean{
    // Checks the extension after the last dot; a name without a dot is not an SVG.
    return this.substringAfterLast('.', "") == "svg"
}
