/*
 * Holds the display-ready values for one practice homework list entry. Counts, scores and
 * durations arrive already formatted as strings, and a few flags stay mutable so they can be
 * adjusted after construction.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel

import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkStatus
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkType
import java.util.Date

/**
 * The var fields are constructor properties, so the data-class equals and hashCode results change
 * when expanded, the colours or the flags are mutated.
 */
data class HomeworkPracticeItemUIModel(
    val id: Long,
    val title: String,
    val language: String,
    val subjectName: String,
    val startDate: Date,
    val endDate: Date,
    val actionString: Int?,
    val statusString: Int,
    val questionsNumber: String,
    val status: HomeworkStatus,
    var showHomeworkAction: Boolean = false,
    val percentageScore: String,
    val score: String,
    val duration: String?,
    val showDuration: Boolean,
    val remainingTime: String?,
    var isContinuable: Boolean = false,
    val homeworkType: HomeworkType,
    val assessmentQuestionsCount: Int,
    val answeredQuestionsCount: Int,
    var expanded: Boolean = false,
    var statusBackGround: Int = 0,
    var statusTextColor: Int = 0
)
