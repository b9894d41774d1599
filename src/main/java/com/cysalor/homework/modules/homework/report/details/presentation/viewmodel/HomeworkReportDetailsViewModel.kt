/*
 * Loads a homework report's details and fetches question video URLs for the report details screen,
 * and logs screen views and back presses. handleUserIntents starts the Rx use case that matches
 * each intent. Its callbacks write new copies of the shared state, and mapStateToUIModel turns
 * that state into what the view shows. Single outcomes of a video request, the URL to play or an
 * error message, go out on reportVideoEffects and are not kept in state.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.report.details.domain.entity.params.QuestionVideoParam
import com.cysalor.homework.modules.homework.report.details.domain.interactor.GetHomeworkReportDetailsUseCase
import com.cysalor.homework.modules.homework.report.details.domain.interactor.GetQuestionVideoUseCase
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsDataUIModel
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsDataUIState
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsIntents
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportVideoEffects
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.mapper.toUIModel
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.mapper.toUIState
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeworkReportDetailsViewModel @Inject constructor(
    private val homeworkReportUseCase: GetHomeworkReportDetailsUseCase,
    private val videoUseCase: GetQuestionVideoUseCase,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor,
    private val logUserDataUseCase: LogUserDataUseCase,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase
) : StateViewModel<ReportDetailsIntents, UIState<ReportDetailsDataUIState>, UIModel<ReportDetailsDataUIModel>>(
    UIState(
        data = ReportDetailsDataUIState()
    ), threadExecutor, uiThread
) {
    /**
     * There is no replay, so an event emitted while nothing collects is lost and never reaches a
     * later collector.
     */
    val reportVideoEffects = MutableSharedFlow<ReportVideoEffects>()

    private fun updateEffect(event: ReportVideoEffects) {
        // The emit runs in a coroutine because the Rx callbacks cannot suspend, and it waits until
        // every current collector has taken the event.
        viewModelScope.launch { reportVideoEffects.emit(event) }
    }

    override fun handleUserIntents(userIntent: ReportDetailsIntents) {
        when (userIntent) {
            is ReportDetailsIntents.GetReportDetails -> {
                getReportDetails(userIntent.param)
            }
            is ReportDetailsIntents.GetVideoUrl -> {
                getVideoUrl(userIntent.param)
            }
            is ReportDetailsIntents.BackToReportList -> {
                logBackBtn()
            }
        }
    }

    override fun mapStateToUIModel(
        oldState: UIState<ReportDetailsDataUIState>,
        newState: UIState<ReportDetailsDataUIState>
    ): UIModel<ReportDetailsDataUIModel> {
        // A video request sets both flags, so the spinner shows while either one is set. For
        // example, loading=false with isVideoLoading=true still gives isLoading=true.
        val isLoading = newState.loading || newState.data.isVideoLoading
        val data = ReportDetailsDataUIModel(
            isVideoLoading = newState.data.isVideoLoading,
            reportDetailsUIModel = newState.data.reportDetailsUIState?.toUIModel()
        )
        // Only the report request stores an error in state. A null error gives no message.
        val errorMsgRes = newState.error?.getDefaultErrorMessages()
        return UIModel(isLoading, errorMsgRes, null, data)
    }

    private fun getReportDetails(param: HomeworkParam) {
        // Loading is raised on subscription and lowered by both callbacks. Any earlier error is
        // cleared when the new request starts.
        addDisposable(
            homeworkReportUseCase(param)
                .applyAsyncSchedulers(threadExecutor, uiThread)
                .doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
                .subscribe({
                    // Only the report part of data is replaced, so isVideoLoading is kept. The
                    // view is logged only after the data has arrived.
                    updateState(state.copy(loading = false, error = null, data = state.data.copy(reportDetailsUIState = it.toUIState())))
                    logReportDetails()
                }, {
                    // The failure is stored for mapStateToUIModel, and the old report data stays
                    // in place.
                    updateState(state.copy(loading = false, error = it))
                })
        )
    }

    private fun logReportDetails() {
        // Runs on the io scheduler and discards both result and error, so a logging failure never
        // touches the screen state.
        logUserDataUseCase.invoke(
            LoggingParam(
                screenName = "Single_Report_View",
                loggingEvent = "Single_Report_View"
            )
        ).subscribeOn(Schedulers.io())
            .subscribe({}, {}).addTo(compositeDisposable)
    }

    private fun getVideoUrl(param: QuestionVideoParam) {
        videoUseCase.invoke(param)
            .applyAsyncSchedulers(threadExecutor, uiThread)
            .doOnSubscribe { updateState(state.copy(loading = true, error = null, data = state.data.copy(isVideoLoading = true))) }
            .subscribe({
                // The URL effect is launched before the flags are cleared, so collectors may get
                // it after the state change.
                updateEffect(ReportVideoEffects.ShowVideo(it.videoUrl))
                updateState(state.copy(loading = false, error = null, data = state.data.copy(isVideoLoading = false)))
            }, {
                val errMsg = it.getDefaultErrorMessages()
                updateEffect(ReportVideoEffects.ShowVideoErrorAlerter(errMsg))
                // error is not set here, so a failed video shows its message only through the
                // effect and never in the UI model.
                updateState(state.copy(loading = false, data = state.data.copy(isVideoLoading = false)))
            }).addTo(compositeDisposable)
    }

    private fun logBackBtn() {
        // Back presses are logged with only an event name, and the outcome is ignored.
        firebaseLogUserDataUseCase.invoke(
            LoggingParam(
                loggingEvent = "Single_Report_Back"
            )
        ).subscribeOn(Schedulers.io()).subscribe({}, {})
    }
}
