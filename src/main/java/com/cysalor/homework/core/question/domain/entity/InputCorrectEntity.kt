package com.cysalor.homework.core.question.domain.entity

/**
 * For representing question true answer
 * [index] the index of the correct answer
 * [value] the correct value
 * */
data class InputCorrectEntity(
    val index: Int,
    val value: String
)
