/*
 * Bundles the homework details screen state: the questions, wrapped in UIState, plus a
 * submitted-questions summary and metadata, neither of which is wrapped.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

import com.cysalor.rx.base.presentation.uimodel.UIState

data class HomeworkDetailsUIState(
    val homeworkQuestionsUIState: UIState<QuestionsUIState>,
    val submittedQuestionsSummaryUIState: SubmittedQuestionsSummaryUIState,
    val homeworkMetadataUIState: HomeworkMetadataUIState

)
