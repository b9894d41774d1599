/*
 * Pins one question by string ID, instance number and display order.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity

data class FirstUnansweredQuestionEntity(
    val questionId: String,
    val instanceNumber: Int,
    val displayOrder: Int
)
