package com.cysalor.core.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

private const val ARABIC_LANGUAGE_CODE = "ar"

fun isArabic(language: String): Boolean = language == ARABIC_LANGUAGE_CODE

@JvmName("isArabicLanguage")
fun String.isArabic(): Boolean = isArabic(this)

val String.isArabic: Boolean
    @JvmName("isArabicText") get() = isArabic(this)

/**
 * This text with its digits written in the given language's digits.
 */
fun String.locale(locale: String): String {
    val zero = DecimalFormatSymbols.getInstance(Locale(locale)).zeroDigit
    return map { if (it in '0'..'9') zero + (it - '0') else it }.joinToString("")
}

fun Int.withLocale(language: String): String = NumberFormat.getInstance(Locale(language)).format(this)

/**
 * At most two decimals, without trailing zeros: 7.0 gives "7", 7.456 gives "7.46".
 */
fun Float.format(): String = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH)).format(this)

/**
 * A percentage in the given language: "50%", or the sign first and local digits in Arabic.
 */
fun String.preparePercentageLocal(language: String): String =
    if (isArabic(language)) "%${locale(language)}" else "$this%"

fun Boolean.toInt(): Int = if (this) 1 else 0
