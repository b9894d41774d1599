/*
 * Fetches the submitted-questions summary off the UI thread, then on the UI thread marks the
 * homework questions as submitted and stores the mapped summary in HomeworkDetailsUIState. After
 * that state change it fires one of two analytics events through FirebaseLogUserDataUseCase,
 * picked by isAllQuestionsAnswered. The reducer takes no input, and a failed summary load leaves
 * the state as it was.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetSubmittedQuestionsSummaryUseCase
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper.toSubmittedQuestionSummaryUIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class GetSubmissionQuestionReducer @Inject constructor(
    private val getSubmittedQuestionsSummary: GetSubmittedQuestionsSummaryUseCase,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase
) : StateReducer<Unit, HomeworkDetailsUIState>() {

    /**
     * Unit is passed straight to the use case. Because the body is an expression, whatever
     * subscribe returns is what this method returns. The callback is not used on either the
     * success path or the error path.
     */
    override fun reduceInternally(
        param: Unit,
        callback: ((Result<Unit>) -> Unit)?
    ) = getSubmittedQuestionsSummary.invoke(param)
        .applyAsyncSchedulers(threadExecutor, uiThread)
        .subscribe({
            // The summary is shown once the questions' selection has been removed, so the summary
            // and a selected question never show together.
            dispatch(
                    state().copy(
                        homeworkQuestionsUIState =
                        state().homeworkQuestionsUIState.copy(
                            data = state().homeworkQuestionsUIState.data.copy(
                                isQuestionsSubmitted = true
                            )
                        ),
                        submittedQuestionsSummaryUIState = it.toSubmittedQuestionSummaryUIState()
                    )
            )

            // Exactly one of the two events is logged per summary load, chosen by the same flag
            // that was just written into the summary state.
            if (it.isAllQuestionsAnswered){
                logCompleteHomeworkSubmission()
            }else{
                logIncompleteHomeworkSubmission()
            }

        }, { })

    /**
     * Logging runs on the io scheduler in its own subscription, fire and forget, so it never holds
     * up the dispatch above, and a logging failure, swallowed here, cannot change the UI state.
     */
    private fun logCompleteHomeworkSubmission() {
        firebaseLogUserDataUseCase.invoke(LoggingParam(loggingEvent = "Complete_Submission_View"))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, {
                // do nothing
            })
    }

    /**
     * Same as the complete case; only the event name differs.
     */
    private fun logIncompleteHomeworkSubmission() {
        firebaseLogUserDataUseCase.invoke(LoggingParam(loggingEvent = "Incomplete_Submission_View"))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, {
                // do nothing
            })
    }


}
