/*
 * Holds the answer to one part of a question instance, as typed input or a multiple-choice pick.
 * Its grading fields are mutable so results can be written onto it later, and extension functions
 * classify the part by type.
 */
package com.cysalor.homework.core.question.domain.entity

import com.cysalor.homework.core.question.domain.entity.enums.QuestionPartType

data class PartAnswer(
    val partType: QuestionPartType,
    val inputAnswer: InputAnswer? = null,
    val selectAnswer: McqAnswer? = null,
    var correctIndex: Int = -1,
    val orderInInstance: Int,
    val questionId:Long,
    val instanceNumber:Int,
    var isCorrect: Boolean? = null,
    var isValid: Boolean? = null,
    var feedbackMessage: String? = null,
    var feedbackMessageCode: String? = null,
    val actionFromUser: Boolean = false,
    val imagePath: String? =null
)

fun PartAnswer.isFreeForm(): Boolean {
    return this.partType == QuestionPartType.FREEFORM
}

fun PartAnswer.isMcq(): Boolean {
    return this.partType == QuestionPartType.MCQ
}

private fun <T : Any> T?.isNotNull(): Boolean {
    return !isNull()
}

/**
 * Because it is declared on Any?, it can be called directly on a null reference and returns true.
 */
fun Any?.isNull(): Boolean {
    return this == null
}
