package com.cysalor.homework.core.question.domain.entity

/**
 * For representing user input question answer
 * [answerInput] user input
 * [keyIndex] The index of the input
 * [correctValue ] The correct value if user answer is wrong i.e correct answer
 * */
data class InputAnswer(
    var answerInput: String,
    val keyIndex:Int,
    var correctValue: String = ""
)
