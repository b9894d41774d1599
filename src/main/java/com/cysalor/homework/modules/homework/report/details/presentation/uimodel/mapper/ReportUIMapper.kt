/*
 * Converts the report-details domain entity into a UI state and then into a UI model, adding
 * display labels along the way. The UI model gets a question-count summary and a mark label built
 * by getTotalScoreLabel inside R.string.label_assessment_mark. Each label reads the
 * PortalsApplication singleton and LocaleRepository.currentLanguage at call time, so a language
 * change appears only after the mapping runs again.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.uimodel.mapper

import com.cysalor.core.extension.format
import com.cysalor.core.extension.isArabic
import com.cysalor.core.extension.withLocale
import com.cysalor.homework.R
import com.cysalor.homework.core.application.PortalsApplication
import com.cysalor.homework.core.extension.formatTwoDecimal
import com.cysalor.homework.core.language.LocaleRepository
import com.cysalor.homework.modules.homework.report.details.domain.entity.ReportDetailsEntity
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsUIModel
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsUIState

/**
 * Fields are passed by position, so their order must follow the ReportDetailsUIState constructor;
 * if neighbouring parameters share a type, a reordering still compiles but swaps values.
 */
fun ReportDetailsEntity.toUIState(): ReportDetailsUIState {
    return ReportDetailsUIState(
        questions,
        questionsCount,
        totalAnswered,
        title,
        totalCorrect,
        totalIncorrect,
        totalSkipped,
        homeworkId,
        studentName,
        totalScore,
        totalMark
    )
}

/**
 * totalScore and totalMark are not passed on separately; they are merged into the single formatted
 * mark string given as the last argument.
 */
fun ReportDetailsUIState.toUIModel(): ReportDetailsUIModel {
    return ReportDetailsUIModel(
        questions,
        questionsCount,
        getReportSummaryLabel(questionsCount),
        totalAnswered,
        title,
        totalCorrect,
        totalIncorrect,
        totalSkipped,
        homeworkId,
        studentName,
        PortalsApplication.getInstance().getString(
            R.string.label_assessment_mark,
            getTotalScoreLabel(this)
        )
    )
}

/**
 * Every branch from 1 to 1000 yields the same template with the count in the current locale's
 * digits, e.g. 5 gives that label; 0, negatives and counts above 1000 give an empty string.
 */
fun getReportSummaryLabel(questionsCount: Int): String {
    return when (questionsCount) {
        1 -> {
            PortalsApplication.getInstance().getString(
                R.string.label_report_details_total,
                questionsCount.withLocale(LocaleRepository.currentLanguage)
            )
        }

        2 -> {
            PortalsApplication.getInstance().getString(
                R.string.label_report_details_total,
                questionsCount.withLocale(LocaleRepository.currentLanguage)
            )
        }

        in 3..10 -> {
            PortalsApplication.getInstance().getString(
                R.string.label_report_details_total,
                questionsCount.withLocale(LocaleRepository.currentLanguage)
            )
        }

        in 11..99 -> {
            PortalsApplication.getInstance().getString(
                R.string.label_report_details_total,
                questionsCount.withLocale(LocaleRepository.currentLanguage)
            )
        }

        in 100..1000 -> {
            PortalsApplication.getInstance().getString(
                R.string.label_report_details_total,
                questionsCount.withLocale(LocaleRepository.currentLanguage)
            )
        }

        else -> ""
    }
}

/**
 * Arabic places totalMark before totalScore, other languages place totalScore first; totalScore is
 * formatted with formatTwoDecimal and totalMark with format.
 */
private fun getTotalScoreLabel(homeworkModel: ReportDetailsUIState): String {
    return if (LocaleRepository.currentLanguage.isArabic()) {
        "${homeworkModel.totalMark.format()}/${homeworkModel.totalScore.formatTwoDecimal()}"
    } else {
        "${homeworkModel.totalScore.formatTwoDecimal()}/${homeworkModel.totalMark.format()}"
    }
}
