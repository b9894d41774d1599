/*
 * Holds one user's homework report: question counts split by answer status, mark and score totals,
 * and the report's HTML.
 */
package com.cysalor.homework.modules.homework.report.details.data.model

/**
 * Script and styles are nullable and may be absent; each has its own version number.
 */
data class HomeworkReportDetailsData(
    val userName: String,
    val homeworkId: String,
    val homeworkTitle: String,
    val language: String,
    val questionsCount: Int,
    val totalAnswered: Int,
    val correctCount: Int,
    val pendingMarkingCount: Int,
    val incorrectCount: Int,
    val unansweredCount: Int,
    val totalMark: Float,
    val totalScore: Float,
    val html:String,
    val script:String?,
    val styles: String?,
    val scriptVersion:Int,
    val stylesVersion:Int
)
