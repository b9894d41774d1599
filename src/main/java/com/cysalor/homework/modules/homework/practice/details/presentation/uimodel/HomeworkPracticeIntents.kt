/*
 * Defines the closed set of actions that the homework practice presentation layer can receive, and
 * each subclass carries only the data its action needs. Actions without data are singleton
 * objects, while actions with arguments are data classes, so two intents with equal arguments
 * compare equal. Because the hierarchy is sealed, a `when` over it can be exhaustive, and adding a
 * subclass makes any such `when` without an else branch fail to compile until the new case is
 * handled.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.FirstUnansweredQuestionParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.HomeworkQuestionLoadParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.SaveAnswersParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.UpdateAnswerParam
import java.io.File

sealed class HomeworkPracticeIntents {
    data class GetHomeworkPracticeDetails(
        val param: HomeworkParam
    ) : HomeworkPracticeIntents()

    data class EditHomeworkAnswers(
        val param: FirstUnansweredQuestionParam
    ) : HomeworkPracticeIntents()

    data class ContinueHomeworkPracticing(
        val param: FirstUnansweredQuestionParam
    ) : HomeworkPracticeIntents()

    data class UpdateQuestionAnswer(
        val param: UpdateAnswerParam
    ) : HomeworkPracticeIntents()

    /**
     * As an object, this intent is one shared instance with no payload, so every use refers to the
     * same value.
     */
    object StopHomeworkPracticing : HomeworkPracticeIntents()

    data class SaveQuestionAnswer(
        val param: SaveAnswersParam
    ) : HomeworkPracticeIntents()

    /**
     * `isAnswersChanged` defaults to true, so sending it without an argument treats the current
     * question's answers as changed.
     */
    data class ProceedQuestionNavigation(val isAnswersChanged: Boolean = true) : HomeworkPracticeIntents()

    data class ToggleQuestionAnswersChanged(
        val isChanged: Boolean
    ) : HomeworkPracticeIntents()

    data class ToggleQuestionAnswerState(
        val answered: Boolean
    ) : HomeworkPracticeIntents()

    /**
     * Holds only a java.io.File reference, and nothing here reads or validates the file.
     */
    data class UploadImage(
        val param: File
    ) : HomeworkPracticeIntents()

    object RemoveImage : HomeworkPracticeIntents()
    object CheckIfImageAttached : HomeworkPracticeIntents()

    data class ShowQuestion(
        val questionLoadParam: HomeworkQuestionLoadParam
    ) : HomeworkPracticeIntents()

    /**
     * The language is a plain String with no check on its value here.
     */
    data class ShowNextQuestion(val language: String) : HomeworkPracticeIntents()

    data class ShowPreviousQuestion(val language: String) : HomeworkPracticeIntents()

    object ShowSubmittedQuestionsDetails : HomeworkPracticeIntents()

    data class OnQuestionLoaded(val isAnswered: Boolean) : HomeworkPracticeIntents()

    object UpdateTimer : HomeworkPracticeIntents()

    data class SetIsImageAttached(val isImageAttached: Boolean) : HomeworkPracticeIntents()

    data class LogFirebaseHomePracticeEvent(val action: String) : HomeworkPracticeIntents()
}
