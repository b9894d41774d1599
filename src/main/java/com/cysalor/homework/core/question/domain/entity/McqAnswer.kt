package com.cysalor.homework.core.question.domain.entity

/**
 * For representing McqAnswer user input question answer
 * [index] the index of answer
 * */
data class McqAnswer(
    val index: Int
)
