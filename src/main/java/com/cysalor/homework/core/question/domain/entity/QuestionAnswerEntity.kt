package com.cysalor.homework.core.question.domain.entity

/**
 * A saved answer of one question part; type matches QuestionPartType.type, value is the text or
 * the MCQ index as text.
 */
data class QuestionAnswerEntity(
    val type: String,
    val value: String
)
