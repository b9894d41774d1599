/*
 * Finds the first unanswered question, loads it in the requested language, and sets it as the
 * current question in the homework details state with isQuestionsSubmitted reset to false. The
 * lookup and the load are chained with flatMap, so the load waits for the lookup and a failure in
 * either step goes to the error branch. A log event is sent only after a successful state update.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.FirstUnansweredQuestionParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.HomeworkQuestionLoadParam
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetFirstUnansweredQuestionUseCase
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

class GetFirstUnansweredQuestionsReducer @Inject constructor(
    private val getFirstUnansweredQuestionUseCase: GetFirstUnansweredQuestionUseCase,
    private val loadQuestionUseCase: LoadQuestionUseCase,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase,
) : StateReducer<FirstUnansweredQuestionParam, HomeworkDetailsUIState>() {

    /**
     * Returns the Disposable of the lookup-and-load chain; the callback only ever receives a
     * failure, and success shows up only in the dispatched state.
     */
    override fun reduceInternally(
        param: FirstUnansweredQuestionParam,
        callback: ((Result<Unit>) -> Unit)?
    ): Disposable {


        return getFirstUnansweredQuestionUseCase(param)
            .flatMap { first ->
                loadQuestionUseCase(HomeworkQuestionLoadParam(first.questionId, param.language))
            }
            .applyAsyncSchedulers(threadExecutor, uiThread)
            .subscribe(
                { questionEntity ->
                    dispatch(
                        state().copy(
                            homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                                data = state().homeworkQuestionsUIState.data.copy(
                                    currentQuestion = questionEntity.toCurrentQuestionUiState(),
                                    isQuestionsSubmitted = false
                                )
                            )
                        )
                    )
                    // Logging comes after dispatch, and its failure is never seen here, so it
                    // cannot undo or block the state update.
                    logEditSubmittedAnswers()
                }, { callback?.invoke(Result.failure(it)) }
            )
    }

    /**
     * Subscribes on the io scheduler outside the returned Disposable, and its empty handlers drop
     * any logging error.
     */
    private fun logEditSubmittedAnswers() {
        firebaseLogUserDataUseCase(LoggingParam(loggingEvent = "Complete_Submission_Edit_Answers"))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
