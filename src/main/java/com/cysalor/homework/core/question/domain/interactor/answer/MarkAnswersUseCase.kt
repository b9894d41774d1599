/*
 * Sends the given answers to the repository for marking in the param's language and returns the
 * resulting marks unchanged. Each outcome is also reported to the logging use case as a "Save"
 * action, with the request plus either the marks or the error.
 */
package com.cysalor.homework.core.question.domain.interactor.answer

import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.core.question.domain.entity.QuestionMarkEntity
import com.cysalor.homework.core.question.domain.entity.param.MarkAnswersParam
import com.cysalor.homework.core.question.domain.repository.QuestionAnswerRepo
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class MarkAnswersUseCase @Inject constructor(
    private val questionAnswerRepo: QuestionAnswerRepo,
    private val logUserDataUseCase: LogUserDataUseCase
) : SingleUseCase<MarkAnswersParam, List<QuestionMarkEntity>>() {

    /**
     * doOnSuccess and doOnError only add side effects, so the marks or the original error still
     * reach the subscriber after logging starts.
     */
    override fun invoke(params: MarkAnswersParam): Single<List<QuestionMarkEntity>> =
        questionAnswerRepo.markingQuestion(params, params.language)
            .doOnSuccess {
                logScreen(hashMapOf(
                    "SaveRequest" to params,
                    "saveSuccess" to it,
                ), "Save")
            }
            .doOnError {
                logScreen(hashMapOf(
                    "SaveRequest" to params,
                    "saveFailure" to it,
                ), "Save")
            }

    /**
     * Logging is fire-and-forget: it runs on the io scheduler, its result and any error are
     * dropped by the empty handlers, and marking never waits for it.
     */
    private fun logScreen(metaData: HashMap<String, Any>? = null, actionName: String) {
        logUserDataUseCase.invoke(
            LoggingParam(
                "Homework_Practice_Save", actionName,
                metaData = metaData, loggingEvent = "Homework_Practice_Save"
            )
        ).subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
