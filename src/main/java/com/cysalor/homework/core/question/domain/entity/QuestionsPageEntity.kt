/*
 * Carries a question page string plus optional part answers, which default to null.
 */
package com.cysalor.homework.core.question.domain.entity

data class QuestionsPageEntity(
    val questionPage: String,
    val answers: List<PartAnswer>? = null
)
