package com.cysalor.homework.modules.homework.report.details.domain.entity

/**
 * The report of one homework as the server sent it, with the script and style to cache for the
 * report page. ReportMapper builds it by position, so the order of the fields is the contract.
 */
data class HomeworkReportQuestionEntity(
    val userName: String,
    val homeworkId: String,
    val title: String,
    val language: String,
    val questionsCount: Int,
    val totalAnswered: Int,
    val totalCorrect: Int,
    val totalPendingMarking: Int,
    val totalIncorrect: Int,
    val totalSkipped: Int,
    val totalMark: Float,
    val totalScore: Float,
    val html: String,
    val script: String?,
    val style: String?,
    val scriptVersion: Int,
    val stylesVersion: Int
)
