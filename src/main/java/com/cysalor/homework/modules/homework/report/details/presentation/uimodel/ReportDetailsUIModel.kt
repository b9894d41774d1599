/*
 * Holds report details in display form: the counts are Ints, and the question-count label and
 * total score are already Strings.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.uimodel

import com.cysalor.homework.core.question.domain.entity.QuestionsPageEntity

data class ReportDetailsUIModel(
    val questions: QuestionsPageEntity,
    val questionsCount: Int,
    val questionsCountLabel: String,
    val totalAnswered: Int,
    val title: String,
    val totalCorrect: Int,
    val totalIncorrect: Int,
    val totalSkipped: Int,
    val homeworkId: String,
    val studentName: String,
    val totalScore: String
)
