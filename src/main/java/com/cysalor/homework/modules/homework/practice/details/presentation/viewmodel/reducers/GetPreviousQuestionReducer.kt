/*
 * Mirrors the next-question flow in the other direction. The id of the question currently in state
 * and the caller's language form a HomeworkQuestionLoadParam for GetPreviousQuestionUseCase. The
 * loaded question replaces currentQuestion, while every other field of the UI state is copied
 * unchanged. After the dispatch, a Homework_Practice_Previous event is written to the Android log
 * and sent through FirebaseLogUserDataUseCase.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers

import android.util.Log

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.HomeworkQuestionLoadParam
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetPreviousQuestionUseCase
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper.toCurrentQuestionUiState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class GetPreviousQuestionReducer @Inject constructor(
    private val getPreviousQuestionUseCase: GetPreviousQuestionUseCase,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase
) : StateReducer<String, HomeworkDetailsUIState>() {

    override fun reduceInternally(language: String, callback: ((Result<Unit>) -> Unit)?): Disposable {
        return getPreviousQuestionUseCase.invoke(
            HomeworkQuestionLoadParam(
                questionId = state().homeworkQuestionsUIState.data.currentQuestion.questionId,
                language = language
            )
        ).applyAsyncSchedulers(threadExecutor, uiThread)
            .subscribe({
                // The nested copy calls rebuild only the path down to currentQuestion. Because
                // state() is read again here, the copy starts from the state at the time the
                // result arrives, which may differ from the state used to build the request.
                dispatch(state().copy(
                    homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                        data = state().homeworkQuestionsUIState.data.copy(
                            currentQuestion = it.toCurrentQuestionUiState()
                        )
                    )
                ))
                // The event is sent only when the load succeeds; errors are passed to the callback
                // with no state change.
                logPreviousQuestion()
            }, {
                callback?.invoke(Result.failure(it))
            })
    }

    private fun logPreviousQuestion() {
        // Writes the event name to Logcat at info level before sending it.
        Log.i("testfirebase", "Homework_Practice_Previous")
        // Sent on the io scheduler with results and errors ignored, so a failed log does not
        // affect navigation.
        firebaseLogUserDataUseCase(LoggingParam(loggingEvent = "Homework_Practice_Previous"))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
