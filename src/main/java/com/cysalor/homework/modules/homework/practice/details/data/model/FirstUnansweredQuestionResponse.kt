/*
 * Carries the id, instance number and display order of the first unanswered practice question.
 */
package com.cysalor.homework.modules.homework.practice.details.data.model

data class FirstUnansweredQuestionResponse(
    val questionId: String,
    val instanceNumber:Int,
    val displayOrder:Int
)
