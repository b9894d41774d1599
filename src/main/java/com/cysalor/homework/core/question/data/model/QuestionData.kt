/*
 * Identifies one question by its id, instance number and order position.
 */
package com.cysalor.homework.core.question.data.model

data class QuestionData(
    val questionId:Long,
    val instanceNumber:Int,
    val order:Int,
)
