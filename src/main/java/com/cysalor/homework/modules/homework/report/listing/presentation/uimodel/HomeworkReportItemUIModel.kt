/*
 * Holds one row of the closed-homework report list in display form, with score, percentage,
 * question count and duration already turned into strings.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.uimodel

import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkStatus
import java.util.Date

/**
 * Only expanded is mutable, and as a constructor property it counts in equals and hashCode, so
 * toggling it in place changes how the instance compares.
 */
data class HomeworkReportItemUIModel(
    val id: Long,
    val subjectName: String,
    val title: String,
    val startDate: Date,
    val endDate: Date,
    val score: String,
    val percentageScore: String,
    val questionsNumber: String,
    val duration: String?,
    val showDuration: Boolean,
    val remainingTime: String?,
    var expanded: Boolean = false,
    val status: HomeworkStatus,
    val showStatus: Boolean = false,
    val contentLanguage: String
)
