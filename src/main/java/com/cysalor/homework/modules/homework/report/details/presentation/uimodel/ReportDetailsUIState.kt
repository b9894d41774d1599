/*
 * Holds report details with raw numbers, where score and mark are Floats. It is a plain class, so
 * equality compares references.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.uimodel

import com.cysalor.homework.core.question.domain.entity.QuestionsPageEntity

class ReportDetailsUIState(
    val questions: QuestionsPageEntity,
    val questionsCount: Int,
    val totalAnswered: Int,
    val title: String,
    val totalCorrect: Int,
    val totalIncorrect: Int,
    val totalSkipped: Int,
    val homeworkId: String,
    val studentName: String,
    val totalScore: Float,
    val totalMark: Float
)
