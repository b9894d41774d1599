/*
 * Reacts to the answer callback from a question's web view, toggling that question between saving
 * an answer and reopening it for editing. On save it clears validation messages, shows a loader
 * titled with the localised change label, pauses audio and sends a save intent to the activity's
 * view model. On change it re-enables seek bar movement and relabels the question with the
 * localised save label. Both branches read the activity's mHomeworkInfo for the language.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import androidx.lifecycle.lifecycleScope

import com.cysalor.homework.core.extension.enableSeekBarMovement
import com.cysalor.homework.core.extension.getChangeStringByLocale
import com.cysalor.homework.core.extension.getSaveStringByLocale
import com.cysalor.homework.core.extension.hideValidationMessages
import com.cysalor.homework.core.extension.onChangeAnswerClicked
import com.cysalor.homework.core.extension.pauseAudio
import com.cysalor.homework.core.extension.startQuestionLoader
import com.cysalor.homework.core.question.presentation.view.QuestionView
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.SaveAnswersParam
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents


internal class QuestionWebViewAnswerListener(
    private val questionView: QuestionView,
    private val activity: HomeworkPracticeDetailsActivity
) : Function3<Boolean, Long, Int, Unit> {
    override fun invoke(
        isAnswerQuestion: Boolean,
        questionId: Long,
        instanceNumber: Int
    ) {
        // Answering saves the answer; otherwise the question is switched back to edit mode
        if (isAnswerQuestion) {
            questionView.webView.hideValidationMessages()
            questionView.webView.startQuestionLoader(
                questionId = questionId, instanceNumber = instanceNumber,
                title = activity.getChangeStringByLocale(activity.mHomeworkInfo!!.language)
            )
            questionView.webView.pauseAudio()
            activity.mHomeworkInfo?.apply {
                // Worked example: questionId 42 with instanceNumber 3 becomes the key "423",
                // digits joined without a separator; the intent runs in the activity's
                // lifecycleScope, so it is cancelled with that scope.
                activity.viewModel.updateIntent(
                    HomeworkPracticeIntents.SaveQuestionAnswer(
                        SaveAnswersParam(
                            questionId = "$questionId$instanceNumber",
                            assessmentId = id.toString(),
                            changeKeyword = activity.getChangeStringByLocale(activity.mHomeworkInfo!!.language),
                            language = activity.mHomeworkInfo!!.language
                        )
                    ), scope = activity.lifecycleScope
                )
            }
        } else {
            questionView.webView.enableSeekBarMovement()
            // The label switches to the save string here, the counterpart of the change string
            // used while saving, so the button text always offers the other action.
            questionView.webView.onChangeAnswerClicked(
                questionId = questionId,
                instanceNumber = instanceNumber, title = activity.getSaveStringByLocale(
                    activity.mHomeworkInfo!!.language
                )
            )
        }
    }
}
