/*
 * Formats a number with the locale's grouping, e.g. 1234567 with "de" gives "1.234.567".
 */
package com.cysalor.homework.core.extension

import java.text.NumberFormat
import java.util.Locale

fun Long.withLocale(language: String): String {
    val myLocale = Locale(language)
    val numberFormat = NumberFormat.getInstance(myLocale)
    return numberFormat.format(this)
}
