/*
 * Display text for a submitted homework, with two button visibility flags that both default to
 * hidden.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

/**
 * submittedQuestionsCount is a String, so the count arrives already formatted for display.
 */
data class SubmittedQuestionsUIModel(
    val submittedTitle: String,
    val submittedQuestionsCount: String,
    val submittedMessage: String,
    val isEditHomeworkAnswersButtonVisible: Boolean = false,
    val isContinueHomeworkButtonVisible: Boolean = false
)
