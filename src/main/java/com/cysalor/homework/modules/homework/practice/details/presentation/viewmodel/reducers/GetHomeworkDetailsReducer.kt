/*
 * Loads a homework for the practice screen in three chained steps: its metadata, then the first
 * unanswered question, then the stream of all questions for the question box list. Subscribing
 * sets loading and clears any old error, and each later step writes its part of the state as it
 * succeeds. Every emission of the question stream sets the box list and clears loading. A failure
 * anywhere in the chain clears loading, stores the error and reports it through the callback.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers

import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.HomeworkQuestionLoadParam
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetAllQuestionsUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetHomeworkDetailsUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.LoadQuestionUseCase
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper.toCurrentQuestionUiState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper.toUIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class GetHomeworkDetailsReducer @Inject constructor(
    private val getHomeworkDetailsUseCase: GetHomeworkDetailsUseCase,
    private val getAllQuestionsUseCase: GetAllQuestionsUseCase,
    private val loadQuestionUseCase: LoadQuestionUseCase,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor,
    private val logUserDataUseCase: LogUserDataUseCase
) : StateReducer<HomeworkParam, HomeworkDetailsUIState>() {

    override fun reduceInternally(
        param: HomeworkParam,
        callback: ((Result<Unit>) -> Unit)?
    ): Disposable {
        // The metadata must come first because it holds the id of the question to open, and
        // flatMap and flatMapPublisher make each later step wait for the one before it.
        return getHomeworkDetailsUseCase(param)
            .doOnSubscribe {
                dispatch(
                    state().copy(
                        homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                            loading = true,
                            error = null
                        )
                    )
                )
            }
            .doOnSuccess { homeworkMetaData ->
                dispatchSilently(
                    state().copy(
                        homeworkMetadataUIState = homeworkMetaData.toUIState(param.isEditMode)
                    )
                )
                // This is subscribed separately on the io scheduler with empty handlers, so it
                // neither delays the chain nor can make it fail.
                logHomeworkPracticeDetails()
            }
            .flatMap { homeworkMetaData ->
                loadQuestionUseCase.invoke(
                    HomeworkQuestionLoadParam(
                        homeworkMetaData.firstUnansweredQuestionId!!,
                        param.language
                    )
                )
                    .doOnSuccess {
                        // Only currentQuestion changes here, and each nested copy keeps the rest
                        // of the state as it is. A null firstUnansweredQuestionId throws inside
                        // the flatMap lambda above, and RxJava sends that to the error handler
                        // instead of loading a question.
                        dispatchSilently(
                            state().copy(
                                homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                                    data = state().homeworkQuestionsUIState.data.copy(
                                        currentQuestion = it.toCurrentQuestionUiState()
                                    )
                                )
                            )
                        )
                    }
            }.flatMapPublisher {
                // The loaded question entity is ignored here. Because this use case returns a
                // stream, the success handler below can run more than once, and each time it
                // replaces questionsBoxList with the newly mapped list.
                getAllQuestionsUseCase(Unit)
            }
            .applyAsyncSchedulers(threadExecutor, uiThread)
            .subscribe({ homeworkQuestionMetaData ->
                dispatch(
                    state().copy(
                        homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                            loading = false,
                            data = state().homeworkQuestionsUIState.data.copy(
                                questionsBoxList = homeworkQuestionMetaData.map { it.toUIState() }
                            )
                        )
                    ),
                )
            }, {
                // The callback is told first and the error state is dispatched after it; on
                // success the callback is never invoked.
                callback?.invoke(Result.failure(it))
                dispatch(
                    state().copy(
                        homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                            loading = false,
                            error = it
                        )
                    )
                )
            })
    }

    /**
     * Records a view of the practice screen; this subscription is not part of the Disposable
     * returned by reduceInternally.
     */
    private fun logHomeworkPracticeDetails() {
        logUserDataUseCase(
            LoggingParam(
                screenName = "Homework_Practice_View",
                loggingEvent = "Homework_Practice_View"
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
