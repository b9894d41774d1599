/*
 * Uploads an image answer for the current homework question and mirrors its progress in the screen
 * state. reduceInternally validates the file first and uploads it only if validation succeeds,
 * running the chain on the thread executor and the UI thread. On subscription it briefly shows an
 * uploading flag. On success it stores the returned image URL and fires an analytics log. On
 * failure it shows the error once and passes it to the optional callback. Each state change
 * rebuilds the nested currentQuestion copy from the latest state().
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.UploadImageParam
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.UploadImageUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.ValidateFileUseCase
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class UploadImageReducer @Inject constructor(
    private val validateFileUseCase: ValidateFileUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase
) : StateReducer<UploadImageParam, HomeworkDetailsUIState>() {

    /**
     * Returns the subscription so the caller can dispose it, which stops the state updates below.
     */
    override fun reduceInternally(
        param: UploadImageParam,
        callback: ((Result<Unit>) -> Unit)?
    ): Disposable {

        // Validation gates the upload: if validateFileUseCase errors, flatMap never calls
        // uploadImageUseCase and the error goes straight to the failure handler.
        return validateFileUseCase(param.file)
            .flatMap {
                uploadImageUseCase(param)
            }
            .doOnSubscribe {
                // Show the uploading state once, then reset the flag without notifying observers
                state().copy(
                    homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                        data = state().homeworkQuestionsUIState.data.copy(
                            currentQuestion = state().homeworkQuestionsUIState.data.currentQuestion.copy(
                                isImageUploading = true
                            )
                        )
                    )
                ).run(::dispatch)
                state().copy(
                    homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                        data = state().homeworkQuestionsUIState.data.copy(
                            currentQuestion = state().homeworkQuestionsUIState.data.currentQuestion.copy(
                                isImageUploading = false
                            )
                        )
                    )
                ).run(::dispatchSilently)
            }
            .applyAsyncSchedulers(threadExecutor, uiThread)
            .subscribe({
                state().copy(
                    homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                        data = state().homeworkQuestionsUIState.data.copy(
                            currentQuestion = state().homeworkQuestionsUIState.data.currentQuestion.copy(
                                imageAttached = it.imageURL
                            )
                        )
                    )
                ).run(::dispatch)
                // Logging runs after the dispatch on its own subscription, so a logging failure
                // cannot affect the attached image.
                logUploadImage()
            }, {
                state().copy(
                    homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                        data = state().homeworkQuestionsUIState.data.copy(
                            currentQuestion = state().homeworkQuestionsUIState.data.currentQuestion.copy(
                                uploadImageError = it
                            )
                        )
                    )
                ).run(::dispatch)
                // Clearing the error silently leaves the already dispatched error visible to
                // observers, while keeping it out of the next dispatched state so it is not shown
                // again.
                state().copy(
                    homeworkQuestionsUIState = state().homeworkQuestionsUIState.copy(
                        data = state().homeworkQuestionsUIState.data.copy(
                            currentQuestion = state().homeworkQuestionsUIState.data.currentQuestion.copy(
                                uploadImageError = null
                            )
                        )
                    )
                ).run(::dispatchSilently)
                // The callback, if given, receives the same throwable that was put into
                // uploadImageError.
                callback?.invoke(Result.failure(it))
            })
    }

    private fun logUploadImage() {
        // Fire-and-forget: it subscribes on the io scheduler and ignores both result and error.
        // Its Disposable is not kept, so disposing the upload's Disposable does not cancel this
        // log event.
        firebaseLogUserDataUseCase(
            LoggingParam(
                loggingEvent = "Homework_Practice_HTML_Upload"
            )
        ).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

}
