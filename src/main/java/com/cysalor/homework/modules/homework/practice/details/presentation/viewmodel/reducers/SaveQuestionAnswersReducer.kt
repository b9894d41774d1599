/*
 * Saves the answers to one question and moves the homework screen to its next state: validation
 * errors on the current question, another question loaded, the same question kept, or the
 * submitted summary. The save single runs with the threadExecutor and uiThread schedulers.
 * doOnSubscribe sets isSavingAnswer and clears old errors, then flatMap picks a branch from the
 * save result. Each successful branch clears isSavingAnswer and ends by re-emitting the save
 * result, so the outer chain always yields it. Any error from the save, the question load or the
 * summary fetch is passed to the callback.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers

import com.cysalor.homework.core.question.domain.entity.enums.QuestionPartType
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.HomeworkQuestionLoadParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.SaveAnswersParam
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetSubmittedQuestionsSummaryUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.LoadQuestionUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.SaveHomeworkAnswersUseCase
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper.toCurrentQuestionUiState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper.toSubmittedQuestionSummaryUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper.toUIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.core.extension.toSingle
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread
import javax.inject.Inject

/**
 * Combines three use cases: the save always runs first, then at most one of the question load or
 * the summary fetch. An invalid save, or an edit-mode last question whose first part is not FRQ,
 * calls neither.
 */
class SaveQuestionAnswersReducer @Inject constructor(
    private val saveHomeworkAnswersUseCase: SaveHomeworkAnswersUseCase,
    private val loadQuestionUseCase: LoadQuestionUseCase,
    private val getSubmittedQuestionsSummary: GetSubmittedQuestionsSummaryUseCase,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor
) : StateReducer<SaveAnswersParam, HomeworkDetailsUIState>() {

    /**
     * Every dispatch copies state() as read at that step rather than a snapshot taken when the
     * reducer started, so later steps build on what earlier steps wrote.
     */
    override fun reduceInternally(
        param: SaveAnswersParam,
        callback: ((Result<Unit>) -> Unit)?
    ) = saveHomeworkAnswersUseCase.invoke(param)
        .applyAsyncSchedulers(threadExecutor, uiThread)
        .doOnSubscribe {
            // Clearing notValidMarking on subscribe removes earlier validation errors, so only the
            // errors from this save attempt are shown.
            dispatch(state().copy(
                homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                    data = state().homeworkQuestionsUIState.data.copy(
                        isSavingAnswer = true,
                        currentQuestion = state().homeworkQuestionsUIState.data.currentQuestion.copy(
                            notValidMarking = listOf()
                        )
                    )
                )
            ))
        }.flatMap { questionAnswered ->
            if (questionAnswered.questionsMark.isValid) {
                // Traced outcomes: not edit mode with the last question answered fetches the
                // summary. Edit mode, last question answered and first part not FRQ stays on the
                // question. Every other case falls to else, which loads a question. Only the first
                // part's type is checked, and only in edit mode, because the || short-circuits
                // when isEditMode is false.
                val onSaveAnswersSuccess = when {
                    (questionAnswered.isLastQuestionsAnswered &&
                            (!state().homeworkMetadataUIState.isEditMode ||
                                    !questionAnswered.questionsMark.partsMarkEntity[0].isFrq())) -> {
                        // Outside edit mode the summary is fetched so the screen can switch to it;
                        // isSavingAnswer is cleared only once the summary arrives.
                        if (!state().homeworkMetadataUIState.isEditMode) {
                            // If the summary fetch fails the whole chain fails, isSavingAnswer stays
                            // true and the callback gets the error.
                            getSubmittedQuestionsSummary.invoke(Unit).doOnSuccess {
                                // Runs only after the summary arrives, so isQuestionsSubmitted,
                                // the summary state and the end of the saving flag land in a
                                // single dispatch.
                                dispatch(
                                    state().copy(
                                        homeworkQuestionsUIState =
                                            state().homeworkQuestionsUIState.copy(
                                                data = state().homeworkQuestionsUIState.data.copy(
                                                    isQuestionsSubmitted = true,
                                                    isSavingAnswer = false
                                                )
                                            ),
                                        submittedQuestionsSummaryUIState = it.toSubmittedQuestionSummaryUIState()
                                    )
                                )
                            }
                                .flatMap {
                                    // Emits the save result again, so the outer single always
                                    // yields questionAnswered whatever branch ran.
                                    questionAnswered.toSingle()
                                }
                        } else {
                            // stay on the question: stop its loader once, then reset the flag silently
                            dispatch(
                                state().copy(
                                        homeworkQuestionsUIState =
                                        state().homeworkQuestionsUIState.copy(
                                            data = state().homeworkQuestionsUIState.data.copy(
                                                currentQuestion = state().homeworkQuestionsUIState.data.currentQuestion.copy(
                                                    navigateToNextQuestion = false
                                                ),
                                                isSavingAnswer = false
                                            )
                                        )
                                    )
                            )
                            // The visible dispatch stops the loader and dispatchSilently resets
                            // the flag without a new emission, so later renders do not repeat it.
                            dispatchSilently(
                                state().copy(
                                    homeworkQuestionsUIState =
                                    state().homeworkQuestionsUIState.copy(
                                        data = state().homeworkQuestionsUIState.data.copy(
                                            currentQuestion = state().homeworkQuestionsUIState.data.currentQuestion.copy(
                                                navigateToNextQuestion = true
                                            )
                                        )
                                    )
                                )
                            )
                            // The two dispatches above run right away, while flatMap is choosing
                            // the branch, not when this single is subscribed. The single only
                            // hands questionAnswered downstream.
                            questionAnswered.toSingle()
                        }
                    }
                    else -> loadQuestionUseCase.invoke(
                            HomeworkQuestionLoadParam(
                                questionId = if (state().homeworkMetadataUIState.isEditMode && questionAnswered.questionsMark.partsMarkEntity[0].isFrq()) {
                                    // In edit mode with an FRQ first part, the question just saved
                                    // is loaded again, whether or not it was the last one.
                                    param.questionId
                                } else {
                                    // Otherwise the save result names the next question to show,
                                    // for example a non-edit save that did not finish the last
                                    // question.
                                    questionAnswered.firstUnansweredQuestionId
                                },
                                language = param.language
                            )
                        ).doOnSuccess { nextQuestion ->
                            dispatch(
                                state().copy(
                                    homeworkQuestionsUIState =
                                    state().homeworkQuestionsUIState.copy(
                                        data = state().homeworkQuestionsUIState.data.copy(
                                            currentQuestion = nextQuestion.toCurrentQuestionUiState(),
                                            isSavingAnswer = false
                                        )
                                    )
                                )
                            )
                        }.flatMap {
                                // The loaded question has already been dispatched. The save result
                                // is re-emitted so this branch has the same output as the others.
                                questionAnswered.toSingle()
                            }
                }
                // The chosen single becomes the flatMap result. For the summary and load branches,
                // their dispatches happen only when that single succeeds after being subscribed.
                onSaveAnswersSuccess
            } else {
                // Nothing more is called for an invalid save. Only FREEFORM parts that fail
                // isValid() are shown. For example, with parts [invalid non-FREEFORM, invalid
                // FREEFORM, valid FREEFORM], notValidMarking gets one entry.
                questionAnswered.toSingle().doOnSuccess {
                    // dispatch state with the non valid parts only
                    dispatch(state().copy(
                        homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                            data = state().homeworkQuestionsUIState.data.copy(
                                currentQuestion = state().homeworkQuestionsUIState.data.currentQuestion.copy(
                                    notValidMarking = questionAnswered.questionsMark.partsMarkEntity
                                        .filter { it.partType == QuestionPartType.FREEFORM.type && !it.isValid() }
                                        .map { it.toUIState() }
                                ),
                                isSavingAnswer = false
                            )
                        )
                    ))
                }
            }
        }.subscribe({ }, {
            // Success needs no work, since every branch has already dispatched. A failure from any
            // step goes to the callback when one is given and is dropped otherwise. This handler
            // leaves the state unchanged.
            if (callback != null) callback(Result.failure(it))
        })
}
