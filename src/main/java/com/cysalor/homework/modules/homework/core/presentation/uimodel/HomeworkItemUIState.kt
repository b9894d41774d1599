/*
 * Holds the values one homework item shows: status, type, subject, title, dates, scores and marks,
 * question counts, and optional duration or expiry text.
 */
package com.cysalor.homework.modules.homework.core.presentation.uimodel

import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkStatus
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkType
import java.util.Date

/**
 * Only expanded is mutable, defaulting to false; as a constructor property it still takes part in
 * equals, hashCode and copy.
 */
data class HomeworkItemUIState(
    val id: Long,
    val status: HomeworkStatus,
    val subjectName: String,
    val title: String,
    val contentLanguage: String,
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
    var expanded: Boolean = false
)
