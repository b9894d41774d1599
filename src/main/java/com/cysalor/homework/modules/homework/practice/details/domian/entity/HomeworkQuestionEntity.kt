/*
 * Holds one question of a homework practice set with its content, answers, ordering and neighbour
 * flags, plus mutable answered and selected state.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity

import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.core.question.domain.entity.QuestionHtmlEntity

/**
 * The two status flags are nullable vars, so they can be changed in place, and the change also
 * alters equals and hashCode.
 */
data class HomeworkQuestionEntity(
    val identifier: String,
    val questionId: Long,
    val questionMappedId: Long,
    val instanceNumber: Int,
    val displayOrder: Int,
    val question: QuestionHtmlEntity,
    val questionPage: String? = null,
    val answers: List<PartAnswer>?,
    var isAnswered: Boolean? = false,
    var isSelected: Boolean? = false,
    val hasNextQuestion: Boolean? = false,
    val hasPreviousQuestion: Boolean? = false
)
