/*
 * Wraps a list of QuestionData entries in a single object.
 */
package com.cysalor.homework.core.question.data.model

data class QuestionsData(
    val questionList: List<QuestionData>
)
