/*
 * Screen name constants for LoggingParam.screenName; each value is identical to the LoggingEvent
 * constant of the same name.
 */
package com.cysalor.homework.core.logging.domain.param

object LoggingScreenName {
    const val REPORTS_VIEW = "Reports_View"
    const val SINGLE_REPORT_VIEW = "Single_Report_View"
    const val HOMEWORK_VIEW = "Homework_View"
    const val HOMEWORK_PRACTICE_VIEW = "Homework_Practice_View"
    const val HOMEWORK_PRACTICE_SAVE = "Homework_Practice_Save"
}
