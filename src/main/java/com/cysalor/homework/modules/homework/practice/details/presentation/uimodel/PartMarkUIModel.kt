/*
 * Immutable value holding a part's number, type and optional feedback message.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

data class PartMarkUIModel(
    val partNumber: Int,
    val partType: String,
    val feedbackMessage: String?,
)
