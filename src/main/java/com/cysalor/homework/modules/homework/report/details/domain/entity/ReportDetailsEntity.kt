/*
 * Holds one student's homework report as the report-details use case assembles it: the parsed
 * question page plus answer tallies, score and mark.
 */
package com.cysalor.homework.modules.homework.report.details.domain.entity

import com.cysalor.homework.core.question.domain.entity.QuestionsPageEntity

data class ReportDetailsEntity(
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
