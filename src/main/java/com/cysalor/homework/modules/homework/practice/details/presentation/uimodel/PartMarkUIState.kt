/*
 * Mirrors PartMarkUIModel's fields, but defaults to zero, empty type and no feedback.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

data class PartMarkUIState(
    val partNumber: Int = 0,
    val partType: String = "",
    val feedbackMessage: String? = null,
)
