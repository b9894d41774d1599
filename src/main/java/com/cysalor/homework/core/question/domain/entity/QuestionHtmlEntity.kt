/*
 * Holds one rendered question instance: its HTML, display position, part count, answered state and
 * any saved answers.
 */
package com.cysalor.homework.core.question.domain.entity

data class QuestionHtmlEntity(
    val questionIdentifier: String,
    val id: Long,
    val mappedId: Long,
    val instanceNumber: Int,
    val partsCount: Int,
    val displayOrder: Int,
    val html: String,
    val isAnswered: Boolean,
    val answers: List<QuestionAnswerEntity>?,
    val correct: Int
)
