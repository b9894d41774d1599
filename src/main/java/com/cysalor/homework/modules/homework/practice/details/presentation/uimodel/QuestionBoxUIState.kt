/*
 * Question box with fixed identifier and order; answered and selected flags are mutable, start
 * false.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

data class QuestionBoxUIState(
    val identifier: String = "",
    val displayOrder: Int = 0,
    var isAnswered: Boolean? = false,
    var isSelected: Boolean? = false,
)
