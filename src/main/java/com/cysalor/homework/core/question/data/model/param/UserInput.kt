package com.cysalor.homework.core.question.data.model.param

/**
 * Text entered for one input field, with index taken from the answer's keyIndex.
 */
data class UserInput(
    val input: String,
    val index: Int
)
