/*
 * Immutable UI state for the question being shown, covering loading, answering, image upload,
 * error messages and navigation.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

/**
 * Only isQuestionLoaded, isQuestionAnswered and showNotValidAnswersError have no defaults, so each
 * construction must pass them. In the nullable Int message fields, null means no message.
 */
data class CurrentQuestionUIModel(
    val questionId: String = "",
    val questionPage: String = "",
    val isQuestionLoaded: Boolean,
    val isQuestionAnswered: Boolean,
    val isAnswersChanged: Boolean = false,
    val uploadImageValidationErrorMessage: Int? = null,
    val uploadImageErrorMessage: Int? = null,
    val uploadImage: Boolean = false,
    val imageAttached: String? = null,
    val imageUploading: Boolean = false,
    val alreadyImageAttachedErrorMessage: Int? = null,
    val showNotValidAnswersError: Boolean,
    val saveAnswerError: Boolean = false,
    val navigateToNextQuestion: Boolean = true,
    val notValidPratsAnswers: List<PartMarkUIModel> = emptyList(),
)
