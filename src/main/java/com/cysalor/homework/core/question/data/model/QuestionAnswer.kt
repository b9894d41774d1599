package com.cysalor.homework.core.question.data.model

/**
 * A saved answer of one question part as the server sends it: type is the part type, value the
 * typed text or the chosen MCQ index as text.
 */
data class QuestionAnswer(
    val type: String,
    val value: String
)
