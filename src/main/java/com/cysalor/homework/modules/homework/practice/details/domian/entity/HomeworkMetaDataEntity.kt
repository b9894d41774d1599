package com.cysalor.homework.modules.homework.practice.details.domian.entity

import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkType

import java.util.Date

/**
 * Domain-layer representation of homework metadata.
 *
 * It contains business-relevant fields such as first unanswered question ID
 * and progress metrics.
 */
data class HomeworkMetaDataEntity(
	val assessmentId: Long,
	val title: String,
	val homeworkType: HomeworkType,
	val dueDate: Date,
	val expirationDate: Date?,
	val remainingDuration: String?,
	var firstUnansweredQuestionId: String? = null,
	val answerProgress: Int,
	val durationMinutes: Int?,
)
