/*
 * Question id and title, with mutable Int background and title colours defaulting to 0.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

data class QuestionItemUIModel(
    val questionId: String,
    val questionTitle: String,
    var questionBackground: Int = 0,
    var questionTitleColor: Int = 0,
)
