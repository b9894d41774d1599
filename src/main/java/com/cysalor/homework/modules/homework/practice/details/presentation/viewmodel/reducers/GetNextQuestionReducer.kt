/*
 * Moves the homework practice screen to the question after the one now shown. The current
 * question's id and the given language go to GetNextQuestionUseCase, and the result is mapped with
 * toCurrentQuestionUiState and dispatched as the new current question. A Homework_Practice_Next
 * event is sent afterwards. The id is read from state() when reduceInternally is called, so the
 * request is relative to the question displayed at that moment. The callback hears only about
 * failures; a successful load reports back solely through the dispatched state.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.HomeworkQuestionLoadParam
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetNextQuestionUseCase
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper.toCurrentQuestionUiState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class GetNextQuestionReducer @Inject constructor(
    private val getNextQuestionUseCase: GetNextQuestionUseCase,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase
) : StateReducer<String, HomeworkDetailsUIState>() {

    /**
     * The String argument is only the language; which question to move from is taken from the
     * current state, not from the caller.
     */
    override fun reduceInternally(language: String, callback: ((Result<Unit>) -> Unit)?): Disposable {
        return getNextQuestionUseCase.invoke(
            HomeworkQuestionLoadParam(
                questionId = state().homeworkQuestionsUIState.data.currentQuestion.questionId,
                language = language
            )
        ).applyAsyncSchedulers(threadExecutor, uiThread)
            .subscribe({
                // On success only the current question is replaced.
                dispatch(state().copy(
                    homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                        data = state().homeworkQuestionsUIState.data.copy(
                            currentQuestion = it.toCurrentQuestionUiState()
                        )
                    )
                ))
                logNextQuestion()
            }, {
                // The callback is optional; with a null callback an error is dropped and the state
                // stays as it was.
                callback?.invoke(Result.failure(it))
            })
    }

    private fun logNextQuestion() {
        // Fire-and-forget: the event is sent on the io scheduler and the returned Disposable is
        // not kept. The empty error handler keeps a logging failure from reaching the caller or
        // RxJava's global error handler.
        firebaseLogUserDataUseCase(LoggingParam(loggingEvent = "Homework_Practice_Next"))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
