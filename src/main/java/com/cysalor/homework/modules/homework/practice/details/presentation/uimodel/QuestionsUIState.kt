/*
 * Immutable screen state for answering questions: the question box list, the current question, and
 * flags for navigation confirmations, submission, timeouts and answer saving.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

/**
 * Every field has a default, so the no-argument instance is an empty state;
 * confirmGetQuestionNavigation and confirmBackNavigation are nullable, so null is distinct from
 * any set value.
 */
data class QuestionsUIState(
    val questionsBoxList: List<QuestionBoxUIState> = listOf(),
    val currentQuestion: CurrentQuestionUIState = CurrentQuestionUIState(),
    val isQuestionsSubmitted: Boolean = false,
    val confirmNextQuestionNavigation: Boolean = false,
    val confirmPreQuestionNavigation: Boolean = false,
    val confirmGetQuestionNavigation :String? = null,
    val confirmSubmitQuestionsNavigation: Boolean = false,
    val confirmBackNavigation: Boolean? = null,
    val homeworkTimeout: Boolean = false,
    val homeworkQuizDurationEnded: Boolean = false,
    val isSavingAnswer: Boolean = false,
)
