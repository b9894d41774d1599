/*
 * Groups a question mark result, the first unanswered question's identifier, and a
 * last-questions-answered flag.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity

import com.cysalor.homework.core.question.domain.entity.QuestionMarkEntity

data class QuestionAnsweredEntity(
    val questionsMark: QuestionMarkEntity,
    val firstUnansweredQuestionId: String,
    val isLastQuestionsAnswered: Boolean
)
