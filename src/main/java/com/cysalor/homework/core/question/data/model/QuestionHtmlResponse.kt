/*
 * Carries a question's HTML with its ids, parts count and answer state; encryptionKey and answers
 * are nullable and may be missing.
 */
package com.cysalor.homework.core.question.data.model

data class QuestionHtmlResponse(
    val html:String,
    val questionId:Long,
    val questionMappedId:Long,
    val instanceNumber:Int,
    val partsCount:Int,
    val isAnswered:Boolean,
    val correct:Int,
    val order:Int,
    val encryptionKey:Int?,
    val answers: List<QuestionAnswer>?
)
