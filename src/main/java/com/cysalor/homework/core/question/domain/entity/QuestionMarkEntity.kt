/*
 * Holds the marked outcome of one question instance and derives correctness and validity from its
 * integer marking result.
 */
package com.cysalor.homework.core.question.domain.entity

import com.cysalor.homework.core.question.domain.entity.enums.AnswerType

data class QuestionMarkEntity(
    var id: Long,
    val instanceNumber: Int,
    val locale: String,
    val mappedId: Long,
    val markingResult: Int,
    val partsMarkEntity: List<PartMarkEntity>
) {
    /**
     * Null when skipped (-1); true only for 1, so an unmarkable -2 reads as false.
     */
    val isCorrect: Boolean?
        get() = if (markingResult != AnswerType.SKIPPED.type) (markingResult == AnswerType.CORRECT.type) else null

    // A marking result of -2 means the question could not be marked
    val isValid: Boolean
        get() = (markingResult != -2)
}
