/*
 * Holds one homework in domain form: start and end are parsed Dates, while expiration and
 * remaining duration stay optional raw strings.
 */
package com.cysalor.homework.modules.homework.core.domain.entitiy

import java.util.Date

data class HomeworkEntity(
    val id: Long,
    val status: HomeworkStatus,
    val subjectName: String,
    val title: String,
    val score: Float,
    val startDate: Date,
    val endDate: Date,
    val submittedQuestionCount: Int,
    val homeworkType: HomeworkType,
    val expirationDate: String?,
    val remainingDuration: String?,
    val durationMinutes: Long?,
    val homeworkQuestionsCount: Int,
    val answeredQuestionsCount: Int,
    val language: String,
    val totalMark: Float,
    val totalStudentScore: Float,
)
