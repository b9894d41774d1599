/*
 * Holds one homework's details as plain values: title, type, dates, timing, question HTML, answer
 * counts and progress, a message and validation code, plus optional script and styles text, each
 * with a version number.
 */
package com.cysalor.homework.modules.homework.practice.details.data.model

import com.cysalor.homework.core.question.data.model.QuestionHtmlResponse

/**
 * Only the nullable fields may be left null; every other value must always be set.
 */
data class HomeworkDetailsData(
    val homeworkId: Long,
    val homeworkTitle: String,
    val homeworkType: String,
    val dueDate: String,
    val expirationDate: String?,
    val durationMinutes: Int?,
    val remainingDuration: String?,
    val html: List<QuestionHtmlResponse>,
    val questionsCount: Int,
    val answeredQuestionsCount: Int,
    val answerProgress: Float,
    val message: String?,
    val validationCode: Int,
    val script: String?,
    val styles: String?,
    val scriptVersion: Int,
    val stylesVersion: Int
)
