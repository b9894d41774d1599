/*
 * Holds the screen state of a single homework question: its id and page, whether moving back or
 * forward is possible, answer and change flags, image attachment and upload status, save and
 * solved flags, and any part markings that failed validation.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

/**
 * Every field has a default, so a bare instance means nothing is loaded, attached or failed, yet
 * navigateToNextQuestion starts as true.
 */
data class CurrentQuestionUIState(
   val questionId: String = "",
   val questionPage: String = "",
   val hasNextQuestion: Boolean = false,
   val hasPreviousQuestion: Boolean = false,
   val isQuestionLoaded: Boolean = false,
   val isQuestionAnswered: Boolean = false,
   val isAnswersChanged: Boolean = false,
   val imageAttached: String? = null,
   val isImageUploading: Boolean = false,
   val uploadImage: Boolean = false,
   val uploadImageError: Throwable? = null,
   val isAlreadyImageAttachedError: Boolean = false,
   val isHomeworkSolved: Boolean = false,
   val saveAnswerError: Boolean = false,
   val navigateToNextQuestion: Boolean = true,
   val notValidMarking: List<PartMarkUIState> = emptyList(),
)
