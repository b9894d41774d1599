/*
 * Loads a question chosen by the caller rather than one relative to the current question, passing
 * the whole HomeworkQuestionLoadParam straight to LoadQuestionUseCase. On success the question
 * becomes currentQuestion, isQuestionsSubmitted is set to false, and then the
 * Homework_Practice_QNumbers event is logged. On failure only the optional callback is told.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.HomeworkQuestionLoadParam
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.LoadQuestionUseCase
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper.toCurrentQuestionUiState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class GetQuestionReducer @Inject constructor(
    private val loadQuestionUseCase: LoadQuestionUseCase,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase
) : StateReducer<HomeworkQuestionLoadParam, HomeworkDetailsUIState>() {

    /**
     * Unlike the next and previous reducers in this package, the question id comes from the param,
     * so the current state is read only when the result is applied.
     */
    override fun reduceInternally(
        param: HomeworkQuestionLoadParam,
        callback: ((Result<Unit>) -> Unit)?
    ): Disposable {
        return loadQuestionUseCase.invoke(param).applyAsyncSchedulers(threadExecutor, uiThread)
            .subscribe({
                // Leaves the summary, if it was shown, together with showing the loaded question.
                dispatch(
                    state().copy(
                        homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                            data = state().homeworkQuestionsUIState.data.copy(
                                currentQuestion = it.toCurrentQuestionUiState(),
                                isQuestionsSubmitted = false
                            )
                        )
                    )
                )
                logGetQuestion()
            }, {
                // Nothing is dispatched on error, so the shown question and the submitted flag
                // stay as they were.
                callback?.invoke(Result.failure(it))
            })
    }


    /**
     * Same fire-and-forget pattern as the other reducers: io scheduler, Disposable discarded,
     * errors swallowed by the empty handler.
     */
    private fun logGetQuestion() {
        firebaseLogUserDataUseCase(LoggingParam(loggingEvent = "Homework_Practice_QNumbers"))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
