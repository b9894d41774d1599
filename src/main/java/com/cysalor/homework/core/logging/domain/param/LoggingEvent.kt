/*
 * Event name constants placed in LoggingParam.loggingEvent, grouped by area: portal, profile menu,
 * reports, single report, homework practice and submission results. Each value spells its
 * constant's name in mixed case.
 */
package com.cysalor.homework.core.logging.domain.param

object LoggingEvent {
    const val PORTAL_LOGO_SCREEN = "Portal_Logo_Screen"
    const val GENERAL_PROFILE_MENU = "General_Profile_Menu"
    const val PROFILE_MENU_VIEW = "Profile_Menu_View"
    const val PROFILE_MENU_CLOSE = "Profile_Menu_Close"
    const val PROFILE_MENU_ADD_ACCOUNT = "Profile_Menu_Add_Account"
    const val SIGN_OUT = "Sign_Out"
    /**
     * Reports list events; REPORTS_VIEW shares its string with LoggingScreenName.REPORTS_VIEW, so
     * the same text can appear as both event and screen.
     */
    const val GENERAL_REPORTS = "General_Reports"
    const val REPORTS_VIEW = "Reports_View"
    const val REPORTS_VIEWBUTTON = "Reports_ViewButton"

    const val SINGLE_REPORT_VIEW = "Single_Report_View"
    const val SINGLE_REPORT_BACK = "Single_Report_Back"

    /**
     * Homework and practice events; HOMEWORK_PRACTICE_SAVE also matches a LoggingScreenName value,
     * while PREVIOUS and BACK are separate events.
     */
    const val GENERAL_HOMEWORK = "General_Homework"
    const val HOMEWORK_START = "Homework_Start"
    const val HOMEWORK_VIEW = "Homework_View"
    const val HOMEWORK_CONTINUE = "Homework_Continue"
    const val HOMEWORK_PRACTICE_VIEW = "Homework_Practice_View"
    const val HOMEWORK_PRACTICE_QNUMBERS = "Homework_Practice_QNumbers"
    const val HOMEWORK_PRACTICE_NEXT = "Homework_Practice_Next"
    const val HOMEWORK_PRACTICE_BACK = "Homework_Practice_Back"
    const val HOMEWORK_PRACTICE_SAVE = "Homework_Practice_Save"
    const val HOMEWORK_EDIT = "Homework_Edit"
    const val HOMEWORK_PRACTICE_PREVIOUS = "Homework_Practice_Previous"
    const val HOMEWORK_PRACTICE_HTML_UPLOAD = "Homework_Practice_HTML_Upload"

    /**
     * Submission result events split by complete and incomplete outcome, each with its own
     * navigation events.
     */
    const val COMPLETE_SUBMISSION_VIEW = "Complete_Submission_View"
    const val INCOMPLETE_SUBMISSION_VIEW = "Incomplete_Submission_View"
    const val INCOMPLETE_SUBMISSION_CONTINUE_SOLVING = "Incomplete_Submission_Continue_Solving"
    const val INCOMPLETE_SUBMISSION_GO_TO_HOMEWORK = "Incomplete_Submission_Go_to_Homework"
    const val COMPLETE_SUBMISSION_GO_TO_HOMEWORK = "Complete_Submission_Go_to_Homework"
    const val COMPLETE_SUBMISSION_EDIT_ANSWERS = "Complete_Submission_Edit_Answers"

}
