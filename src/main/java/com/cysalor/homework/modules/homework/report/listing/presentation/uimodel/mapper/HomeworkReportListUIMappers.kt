/*
 * Turns a homework item state into a report row model, formatting numbers with the current
 * language from LocaleRepository. The score, percentage, question count and duration text are
 * built here. The status and duration flags come from status and homework type, and the remaining
 * fields pass through unchanged.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.mapper

import com.cysalor.core.extension.format
import com.cysalor.core.extension.isArabic
import com.cysalor.core.extension.preparePercentageLocal
import com.cysalor.core.extension.withLocale
import com.cysalor.homework.R
import com.cysalor.homework.core.application.PortalsApplication
import com.cysalor.homework.core.extension.formatTwoDecimal
import com.cysalor.homework.core.language.LocaleRepository
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkStatus
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkType
import com.cysalor.homework.modules.homework.core.presentation.uimodel.HomeworkItemUIState
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportItemUIModel

/**
 * The score string orders its parts by language: with Arabic current, total mark 10 and student
 * score 7.5 give the formatted mark, a slash, then the two-decimal score, while any other language
 * puts the score first.
 */
fun HomeworkItemUIState.toUIModel(): HomeworkReportItemUIModel {
    // Duration stays null when durationMinutes is null; showDuration is false only for Assessment,
    // and showStatus is true only for PENDING.
    return HomeworkReportItemUIModel(
        id = id,
        subjectName = subjectName,
        title = title,
        startDate = startDate,
        endDate = endDate,
        score = if (isArabic(LocaleRepository.currentLanguage)) {
            "${totalMark.format()}/${
                totalStudentScore.formatTwoDecimal()
            }"
        } else {
            "${totalStudentScore.formatTwoDecimal()}/${totalMark.format()}"
        },
        percentageScore = score.format()
            .preparePercentageLocal(LocaleRepository.currentLanguage),
        questionsNumber = PortalsApplication.getInstance().getString(
            R.string.label_submitted_questions,
            answeredQuestionsCount.withLocale(LocaleRepository.currentLanguage),
            homeworkQuestionsCount.withLocale(LocaleRepository.currentLanguage)
        ),
        duration = durationMinutes?.toInt()?.withLocale(LocaleRepository.currentLanguage),
        showDuration = homeworkType != HomeworkType.Assessment,
        remainingTime = remainingDuration,
        expanded = expanded,
        status = status,
        showStatus = status == HomeworkStatus.PENDING,
        contentLanguage = contentLanguage
    )
}
