/*
 * Drives a paged screen of closed homework reports, where user intents arrive through
 * handleUserIntents and both loading the list and opening a report first pass a payment check
 * whose success runs the follow-up step. Screen state is held in a UIState of
 * HomeworkReportsDataUIStat, changed through updateState and turned into a UIModel by
 * mapStateToUIModel on each change. One-off events, such as opening a report's details or showing
 * an error over an existing list, go out on a shared flow instead of through state. Whether the
 * list already shows items, reported by the screen, decides if an error appears as a full-screen
 * message or as such an event.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.map
import androidx.paging.rxjava3.cachedIn
import com.cysalor.homework.R
import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.homework.core.presentation.uimodel.mapper.toUIState
import com.cysalor.homework.modules.homework.report.listing.domain.interactor.GetClosedHomeworksUseCase
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportItemUIModel
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportListEffects
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportListIntents
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportsDataUIModel
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportsDataUIStat
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.mapper.toUIModel
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.usermanagement.modules.payment.domain.entity.isPaymentError
import com.cysalor.usermanagement.modules.payment.domain.interactor.CheckPaymentStateUseCase
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class HomeworkReportsListViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val checkPaymentStateUseCase: CheckPaymentStateUseCase,
    private val getClosedHomeworksUseCase: GetClosedHomeworksUseCase,
    private val logUserDataUseCase: LogUserDataUseCase,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase,
) : StateViewModel<HomeworkReportListIntents, UIState<HomeworkReportsDataUIStat>, UIModel<HomeworkReportsDataUIModel>>(
    initialState = UIState(
        data = HomeworkReportsDataUIStat()
    ),
    executor = threadExecutor,
    postExecutor = postExecutor
) {

    /**
     * Created with no replay and no buffer, so an effect emitted while nothing collects is lost
     * rather than queued.
     */
    val homeworkReportsEffects: MutableSharedFlow<HomeworkReportListEffects> = MutableSharedFlow()

    private fun updateEffect(effect: HomeworkReportListEffects) {
        // emit is a suspending call, so it runs in viewModelScope and is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            homeworkReportsEffects.emit(effect)
        }
    }

    /**
     * Refresh passes true so the payment check shows the refresh indicator instead of the full
     * loading state.
     */
    override fun handleUserIntents(userIntent: HomeworkReportListIntents) {
        when (userIntent) {
            is HomeworkReportListIntents.GetHomeworkReportList -> checkPaymentForHomeworkReports()
            is HomeworkReportListIntents.RefreshHomeworkReportsList -> checkPaymentForHomeworkReports(
                true
            )

            is HomeworkReportListIntents.UpdatePagingError -> updateStateError(userIntent.throwable)
            is HomeworkReportListIntents.ExpandReportItem -> updateListExpandedItem(userIntent.id)
            is HomeworkReportListIntents.ViewReport -> checkPaymentForViewAction(
                userIntent.item
            )
            is HomeworkReportListIntents.UpdateIsListHaseData -> updateIsListHaseData(userIntent.hasData)
        }
    }

    override fun mapStateToUIModel(
        oldState: UIState<HomeworkReportsDataUIStat>,
        newState: UIState<HomeworkReportsDataUIStat>
    ): UIModel<HomeworkReportsDataUIModel> {
        val isLoading = newState.loading
        val errorMessage = handleEmptyError(newState)
        val uiError = handleError(newState)
        // Across this class a non-null result means a payment error; here it becomes the flag for
        // navigating to the email step.
        val isPaymentError = newState.error?.isPaymentError()
        // The paged data is mapped lazily item by item; it stays null until the first page stream
        // has emitted.
        val data = newState.data.item?.map {
            it.toUIModel()
        }
        val uiData = HomeworkReportsDataUIModel(
            navigateToEmailStepScreen = isPaymentError, showRefreshLoading = newState.data.refreshLoading,
            list = data
        )
        return UIModel(isLoading, errorMessage = uiError, emptyMessage = errorMessage, data = uiData)
    }

    private fun checkPaymentState(
        refresh: Boolean = false,
        doOnSuccessSubscribe: () -> Unit
    ) {
        // On subscribe the state is reset for a new attempt: refresh = false gives loading = true,
        // refreshLoading = false; refresh = true gives loading = false, refreshLoading = true, and
        // any earlier error is cleared in both cases. A failed check goes to updateStateError, so
        // the follow-up never runs.
        checkPaymentStateUseCase.invoke(Unit)
            .applyAsyncSchedulers(
                threadExecutor,
                postExecutor
            )
            .doOnSubscribe {
                updateState(
                    state.copy(
                        loading = refresh.not(),
                        error = null,
                        data = state.data.copy(refreshLoading = refresh)
                    )
                )
            }
            .subscribe(
                {
                    doOnSuccessSubscribe()
                },
                {
                    updateStateError(it)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun checkPaymentForViewAction(item: HomeworkReportItemUIModel) {
        logViewReport()
        checkPaymentState {
            updateEffect(HomeworkReportListEffects.ViewReportDetails(item))
            // No list load follows this check, so the loading flag set when the check started is
            // cleared here.
            updateState(state.copy(loading = false, error = null))
        }
    }

    private fun checkPaymentForHomeworkReports(refresh: Boolean = false) {
        checkPaymentState(refresh) {
            getHomeworkReports()
        }
    }

    private fun getHomeworkReports() {
        // cachedIn keeps the loaded pages in viewModelScope so a new collector gets them without
        // reloading; each emitted PagingData replaces the list and ends both loading indicators.
        getClosedHomeworksUseCase.invoke(Unit).cachedIn(viewModelScope).subscribe {
            updateState(
                state.copy(
                    loading = false,
                    data = state.data.copy(
                        refreshLoading = false,
                        item = it.map { homework -> homework.toUIState() }
                    )
                )
            )
            // Runs on every emission of the page stream, not only the first.
            logHomeworkList()
        }.addTo(compositeDisposable)
    }

    private fun logHomeworkList() {
        // Result and failure are both ignored, so a logging error never reaches the screen state.
        logUserDataUseCase
            .invoke(LoggingParam("Reports_View", loggingEvent = "Reports_View"))
            .subscribeOn(Schedulers.io())
            .subscribe(
                {}, {}
            )
            .addTo(compositeDisposable)
    }

    /**
     * Ends both loading indicators and stores the error, which mapStateToUIModel then turns into a
     * message; the effect below covers the case where the list is already visible.
     */
    private fun updateStateError(throwable: Throwable) {
        updateState(
            state.copy(
                loading = false,
                error = throwable,
                data = state.data.copy(refreshLoading = false)
            )
        )
        updateErrorEffect(throwable)
    }

    private fun updateErrorEffect(throwable: Throwable) {
        // With items on screen the full-screen error is suppressed by handleError, so the message
        // is sent as an effect; empty results and payment errors are left out, since those are
        // handled through state.
        if (state.data.isListHasData) {
            if (throwable !is EmptyResultException
                && throwable.isPaymentError() == null
            ) {
                updateEffect(
                    HomeworkReportListEffects.ShowReportListError(throwable.getDefaultErrorMessagesNoBreak())
                )
            }
        }
    }

    /**
     * Works as an accordion: the tapped item toggles and every other item collapses. Example: item
     * 1 open, tap item 2, then 1 is closed and 2 is open; tap 2 again and all are closed.
     */
    private fun updateListExpandedItem(id: Long) {
        val list = state.data.item?.map {
            if (it.id == id) {
                it.copy(expanded = !it.expanded)
            } else {
                it.copy(expanded = false)
            }
        }
        updateState(
            state.copy(
                data = state.data.copy(
                    expandedId = id,
                    item = list
                )
            )
        )
    }

    private fun updateIsListHaseData(hasData: Boolean) {
        // The stored flag is what the error handlers read to choose between a full-screen error
        // and an effect.
        updateStateSilently(
            state.copy(data = state.data.copy(isListHasData = hasData))
        )
    }

    /**
     * A full-screen error is produced only while the list has no data and the error is neither an
     * empty result nor a payment error; in every other case this returns null.
     */
    private fun handleError(uiState: UIState<HomeworkReportsDataUIStat>) =
        if (uiState.data.isListHasData.not()) {
            if (uiState.error is EmptyResultException)
                null
            else if (uiState.error?.isPaymentError() == null)
                uiState.error?.getDefaultErrorMessages()
            else null
        } else null

    /**
     * An empty result that is not a payment error yields the empty-list string resource; other
     * errors leave the empty message null.
     */
    private fun handleEmptyError(uiState: UIState<HomeworkReportsDataUIStat>) =
        if (uiState.error is EmptyResultException) {
            if (uiState.error?.isPaymentError() == null)
                R.string.msg_empty_homework_reports_list
            else null
        } else null

    /**
     * Sent on the IO scheduler with result and failure ignored; it is logged before the payment
     * check, so it is recorded even if that check fails.
     */
    private fun logViewReport() {
        firebaseLogUserDataUseCase
            .invoke(
                LoggingParam(
                    loggingEvent = "Reports_ViewButton"
                )
            )
            .subscribeOn(Schedulers.io())
            .subscribe(
                {}, {}
            )
    }
}
