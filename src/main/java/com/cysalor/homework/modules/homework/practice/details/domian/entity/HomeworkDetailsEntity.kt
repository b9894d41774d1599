/*
 * Immutable holder for one homework's details: title, type, dates, question HTML entities,
 * progress counts, a validation code, and optional script and style text, each with its own
 * version number.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity

import com.cysalor.homework.core.question.domain.entity.QuestionHtmlEntity

data class HomeworkDetailsEntity(
	val homeworkId: Long,
	val homeworkTitle: String,
	val homeworkType: String,
	val dueDate: String,
	val expirationDate: String?,
	val durationMinutes: Int?,
	val remainingDuration: String?,
	val questions: List<QuestionHtmlEntity>,
	val questionsCount: Int,
	val answeredQuestionsCount: Int,
	val answerProgress: Int,
	val message: String?,
	val validationCode: Int,
	val script: String?,
	val style: String?,
	val scriptVersion: Int,
	val stylesVersion: Int,
)
