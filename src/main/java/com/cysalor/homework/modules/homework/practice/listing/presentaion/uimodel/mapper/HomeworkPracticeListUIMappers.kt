/*
 * Converts a homework item state into the practice list's display model in two stages.
 * mapToUIModel builds the model, formats counts, durations and scores for the current language,
 * and picks the action and status string resources through toAction and toStringResource.
 * toUIModel then changes that same instance: it derives showHomeworkAction from the chosen action
 * and lets setStatusLabel set the badge background and text color. These fields hold their final
 * values only after toUIModel returns.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.mapper

import com.cysalor.core.extension.format
import com.cysalor.core.extension.preparePercentageLocal
import com.cysalor.core.extension.withLocale
import com.cysalor.homework.R
import com.cysalor.homework.core.application.PortalsApplication
import com.cysalor.homework.core.extension.formatTwoDecimal
import com.cysalor.homework.core.language.LocaleRepository
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkStatus
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkType
import com.cysalor.homework.modules.homework.core.presentation.uimodel.HomeworkItemUIState
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeItemUIModel

/**
 * Public entry point; the with block returns the instance built by mapToUIModel after its mutable
 * display fields are filled in.
 */
fun HomeworkItemUIState.toUIModel(): HomeworkPracticeItemUIModel {
    with(this.mapToUIModel()) {
        // A null action, which toAction gives for EXPIRED and PENDING, hides the action.
        showHomeworkAction = actionString != null
        setStatusLabel(this)
        return this
    }
}

/**
 * The percentage shows "-" until the homework is CLOSED; before that the score shows "-/" plus the
 * total mark, e.g. "-/20".
 */
private fun HomeworkItemUIState.mapToUIModel(): HomeworkPracticeItemUIModel {
    // Once the homework is CLOSED, the score shows the total mark first in Arabic and the student
    // score first in other languages. Duration is null when durationMinutes is null, and toInt
    // drops any fraction; only Assessment items hide the duration.
    return HomeworkPracticeItemUIModel(
        id, title, language = language, subjectName, startDate, endDate,
        toAction(status), toStringResource(status),
        PortalsApplication.instance.getString(
            R.string.label_submitted_questions,
            answeredQuestionsCount.withLocale(LocaleRepository.currentLanguage),
            homeworkQuestionsCount.withLocale(LocaleRepository.currentLanguage)
        ),
        status,
        percentageScore = if (this.status != HomeworkStatus.CLOSED) "-" else score.format()
            .preparePercentageLocal(LocaleRepository.currentLanguage),
        score = if (this.status != HomeworkStatus.CLOSED) "-/${totalMark.format()}" else
            if (LocaleRepository.isArabic()) totalMark.format() + "/" + totalStudentScore.formatTwoDecimal()
            else totalStudentScore.formatTwoDecimal() + "/" + totalMark.format(),
        duration = durationMinutes?.toInt()?.withLocale(LocaleRepository.currentLanguage),
        showDuration = homeworkType != HomeworkType.Assessment,
        remainingTime = remainingDuration,
        homeworkType = homeworkType,
        assessmentQuestionsCount = homeworkQuestionsCount,
        answeredQuestionsCount = answeredQuestionsCount,
        expanded = expanded
    )
}

/**
 * Maps the status to its action label; any status not listed gives null.
 */
private fun toAction(homeworkStatus: HomeworkStatus) = when (homeworkStatus) {
    HomeworkStatus.CLOSED -> R.string.label_action_view_report
    HomeworkStatus.NOT_STARTED -> R.string.label_action_start
    HomeworkStatus.IN_PROGRESS -> R.string.label_action_continue
    HomeworkStatus.COMPLETED -> R.string.label_action_edit
    else -> null
}

/**
 * This when has no else branch, so it must cover every HomeworkStatus, and a new status will not
 * compile here until it gets a label.
 */
private fun toStringResource(homeworkStatus: HomeworkStatus) = when (homeworkStatus) {
    HomeworkStatus.CLOSED -> R.string.label_status_closed
    HomeworkStatus.NOT_STARTED -> R.string.label_status_start
    HomeworkStatus.IN_PROGRESS -> R.string.label_status_open
    HomeworkStatus.COMPLETED -> R.string.label_status_completed
    HomeworkStatus.EXPIRED -> R.string.label_status_expired
    HomeworkStatus.PENDING -> R.string.label_status_pending
}

private fun setStatusLabel(state: HomeworkPracticeItemUIModel) {
    with(state) {
        // Only NOT_STARTED (green) and IN_PROGRESS (blue) get colored badges; every other status
        // gets a gray background with dark text.
        when (status) {
            HomeworkStatus.NOT_STARTED -> {
                statusBackGround = R.drawable.shape_assessment_listing_status_green_bg
                statusTextColor = R.color.colorGreen517
            }

            HomeworkStatus.IN_PROGRESS -> {
                statusBackGround = R.drawable.shape_assessment_listing_status_blue_bg
                statusTextColor = R.color.colorBluebb0
            }

            else -> {
                statusBackGround = R.drawable.shape_assessment_listing_status_gray_bg
                statusTextColor = R.color.colorBlack333
            }
        }
    }
}
