package com.cysalor.homework.core.question.data.model.param

/**
 * Groups a locale, n and the QuestionParam entries to request.
 */
data class GetQuestionListParam(
    val locale: String,
    val n: Int,
    val questionList: List<QuestionParam>
)
