package com.cysalor.homework.core.extension

import android.annotation.SuppressLint
import com.cysalor.homework.core.language.LocaleRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Transform current date java.util to particular format or pattern
 *
 * @param pattern format (eg: "dd/mm/yyyy")
 * @return string value for the date
 */
fun Date.toAnotherFormat(pattern: String): String {
    // No locale is passed, so the device default locale decides month names and digits.
    return SimpleDateFormat(pattern).format(this)
}

/**
 * Transform current date java.util to particular format or pattern with matching user current language
 *
 * @param pattern format (eg: "dd/mm/yyyy")
 * @return string value for the date
 */
fun Date.formatWithLocale(pattern: String): String {
    // Month names, AM/PM markers and digits follow the app language rather than the device locale.
    val formatter = SimpleDateFormat(pattern, Locale(LocaleRepository.currentLanguage))
    return formatter.format(this)
}

/**
 * Parse current date string value to java.util Date
 *
 * @param pattern format
 * @return java.util Date instance
 */
@SuppressLint("SimpleDateFormat")
fun String.parseDate(pattern: String = "dd/MM/yyy hh:mm a"): Date {
    val format = SimpleDateFormat(pattern)
    // Parses as local wall-clock time; a pattern without a zone is read in the device time zone.
    format.timeZone = TimeZone.getDefault()
    return format.parse(this)
}
