/*
 * Immutable screen state for a homework practice question set: question boxes, the current
 * question, and flags for navigation buttons, confirmation prompts and timeout dialogs.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

/**
 * Only showSubmitScreen must be passed. The back and get-question confirmations default to null,
 * question actions start enabled, and every other flag starts false.
 */
data class QuestionsUIModel(
    val questionsBoxList: List<QuestionItemUIModel>,
    val currentQuestion: CurrentQuestionUIModel,
    val showConfirmationSubmitAnswer: Boolean = false,
    val showNextQuestionButton: Boolean = false,
    val showPreviousQuestionButton: Boolean = false,
    val showSubmitScreen: Boolean,
    val showConfirmationNextQuestionNavigation: Boolean = false,
    val showConfirmationPreQuestionNavigation: Boolean = false,
    val showConfirmationBackNavigation:Boolean? = null,
    val showConfirmationGetQuestionNavigation:String? = null,
    val showHomeworkTimeoutDialog: Boolean = false,
    val showHomeworkQuizDurationEndedDialog: Boolean = false,
    val enableHomeworkQuestionActions: Boolean = true,
)
