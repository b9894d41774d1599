/*
 * Combines the questions, the submitted-question summary and the homework metadata; only the
 * questions are wrapped in UIModel, the other two are held directly.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

import com.cysalor.rx.base.presentation.uimodel.UIModel

data class HomeworkDetailsUIModel(
    val homeworkQuestionsUIModel: UIModel<QuestionsUIModel>,
    val submittedQuestionsSummaryUIModel: SubmittedQuestionsUIModel,
    val homeworkMetadataUIModel: HomeworkMetadataUIModel,
)
