/*
 * Drives the screen that lists the opened homework practice items: it loads them, tracks which
 * single item is expanded, checks payment before an item is opened and sends analytics events.
 * Each user intent reaches handleUserIntents, which calls a private method that changes `state`
 * through updateState or updateStateSilently. mapStateToUIModel then derives the displayed model
 * from each new state. Navigation and errors that must happen only once go out through the shared
 * effects flow rather than through state. Every Rx subscription is added to compositeDisposable.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.homework.R
import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkStatus
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkType
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.core.presentation.uimodel.mapper.toUIState
import com.cysalor.homework.modules.homework.practice.listing.domain.interactor.GetOpenedHomeworksUseCase
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeDataUIModel
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeDataUIStat
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeItemUIModel
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeListEffects
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeListIntents
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.mapper.toUIModel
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
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The initial state is not loading, has no error and holds an empty HomeworkPracticeDataUIStat;
 * the thread executors are passed both to the base class and to applyAsyncSchedulers calls below.
 */
@HiltViewModel
class HomeworkPracticeListViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val getOpenedHomeworksUseCase: GetOpenedHomeworksUseCase,
    private val checkPaymentStateUseCase: CheckPaymentStateUseCase,
    private val logUserDataUseCase: LogUserDataUseCase
) : StateViewModel<HomeworkPracticeListIntents, UIState<HomeworkPracticeDataUIStat>, UIModel<HomeworkPracticeDataUIModel>>(
    UIState(
        loading = false,
        error = null,
        data = HomeworkPracticeDataUIStat()
    ),
    threadExecutor,
    postExecutor
) {

    /**
     * Created with no replay, so an effect emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _homeworkPracticeEffects = MutableSharedFlow<HomeworkPracticeListEffects>()
    val homeworkPracticeEffects = _homeworkPracticeEffects

    /**
     * emit is a suspend function, so each effect is sent from a coroutine in viewModelScope, which
     * is cancelled when the ViewModel is cleared.
     */
    private fun updateEffect(effect: HomeworkPracticeListEffects) {
        viewModelScope.launch {
            homeworkPracticeEffects.emit(effect)
        }
    }

    override fun handleUserIntents(userIntent: HomeworkPracticeListIntents) {
        when (userIntent) {
            is HomeworkPracticeListIntents.GetHomeWorkPracticeList -> {
                // expandedId is carried into the load so that item can be expanded again and
                // scrolled to once the new list arrives.
                getHomeworkPracticeList(expandedId = userIntent.expandedId)
            }
            is HomeworkPracticeListIntents.RemoveSelectedHomeworkItem -> {
                removeSelectedHomeworkItem()
            }
            is HomeworkPracticeListIntents.ExpandHomeworkItem -> {
                updateListExpandedItem(userIntent.id)
            }
            is HomeworkPracticeListIntents.RefreshHomeworkPracticeList -> {
                getHomeworkPracticeList(refresh = true)
            }
            is HomeworkPracticeListIntents.ViewHomework -> {
                checkPayment(userIntent.item)
            }
        }
    }

    /**
     * errorMessage and emptyMessage are mutually exclusive for a given error: EmptyResultException
     * yields only the empty message, any other error on an empty list yields only the error
     * message. navigateToEmailStepScreen is null when there is no error, otherwise whatever
     * isPaymentError() returns.
     */
    override fun mapStateToUIModel(
        oldState: UIState<HomeworkPracticeDataUIStat>,
        newState: UIState<HomeworkPracticeDataUIStat>
    ): UIModel<HomeworkPracticeDataUIModel> =
        UIModel(
            loading = newState.loading,
            errorMessage = handleError(newState),
            emptyMessage = if (newState.loading) null else handleEmptyError(newState),
            data = newState.data.let { newData ->
                HomeworkPracticeDataUIModel(
                    navigateToEmailStepScreen = newState.error?.isPaymentError(),
                    showRefreshLoading = newData.refreshLoading,
                    selectedHomeworkItem = newData.selectedHomeworkItem,
                    list = newData.item.map { it.toUIModel() },
                    selectedItemPosition = newData.selectedItemPosition
                )
            }
        )


    /**
     * refresh selects the indicator: refresh = true keeps loading false and sets refreshLoading,
     * while a normal load does the opposite.
     */
    private fun getHomeworkPracticeList(refresh: Boolean = false, expandedId: String? = null) {
        getOpenedHomeworksUseCase(Unit)
            .doOnSubscribe {
                updateState(
                    state.copy(
                        loading = !refresh,
                        error = null,
                        data = state.data.copy(refreshLoading = refresh)
                    )
                )
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                // The whole list is replaced and expandedId is reset, because the fresh items
                // carry their own expanded flags.
                updateState(
                    state.copy(
                        loading = false,
                        error = null,
                        data = state.data.copy(
                            expandedId = null,
                            refreshLoading = false,
                            item = it.map {
                                it.toUIState()
                            })
                    )
                )
                logHomeworkList()
                // expandedId arrives as a String and is parsed to Long to match item ids.
                expandedId?.let{ setExpandedItem(it.toLong()) }
                // indexOfLast gives -1 when no id matches or expandedId is null; for ids [5, 7, 9]
                // and expandedId "7" the position is 1.
                updateState(
                    state.copy(data = state.data.copy(selectedItemPosition = state.data.item.indexOfLast {
                      expandedId?.toLong()?.equals(it.id) ?: false
                    }))
                )
                // The position stays in state for that single updateState only; clearing it here
                // keeps later updates from carrying it again.
                updateStateSilently(state.copy(data = state.data.copy(selectedItemPosition = null)))
            }, {
                handleErrorCallback(it)
            }).addTo(compositeDisposable)
    }

    /**
     * Both callbacks are empty, so the outcome of the log call never reaches the screen.
     */
    private fun logHomeworkList(){
        logUserDataUseCase(
            LoggingParam(
                screenName = "Homework_View",
                loggingEvent = "Homework_View"
            )
        ).subscribeOn(Schedulers.io())
        .subscribe({},{}).addTo(compositeDisposable)
    }

    /**
     * action is a HomeworkStatus name: NOT_STARTED logs a start, IN_PROGRESS a continue and
     * COMPLETED an edit event; any other name logs nothing.
     */
    private fun logHomeworkActions(action : String){
        when (action){
            HomeworkStatus.NOT_STARTED.name ->{
                logUserDataUseCase(
                    LoggingParam(
                        loggingEvent = "Homework_Start"
                    )
                ).subscribeOn(Schedulers.io())
                    .subscribe({},{}).addTo(compositeDisposable)
            }
            HomeworkStatus.IN_PROGRESS.name ->{
                logUserDataUseCase(
                    LoggingParam(
                        loggingEvent = "Homework_Continue"
                    )
                ).subscribeOn(Schedulers.io())
                    .subscribe({},{}).addTo(compositeDisposable)
            }
            HomeworkStatus.COMPLETED.name ->{
                logUserDataUseCase(
                    LoggingParam(
                        loggingEvent = "Homework_Edit"
                    )
                ).subscribeOn(Schedulers.io())
                    .subscribe({},{}).addTo(compositeDisposable)
            }
        }
    }

    /**
     * Loading is shown while the check runs. A failure goes to handleErrorCallback, where a
     * payment error can set navigateToEmailStepScreen in the UI model.
     */
    private fun checkPayment(item: HomeworkPracticeItemUIModel) {
        checkPaymentStateUseCase(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .doOnSubscribe {
                updateState(state.copy(loading = true, error = null))
            }
            .subscribe({
                onPracticeActionSuccess(item)
            }, { handleErrorCallback(it) })
            .addTo(compositeDisposable)
    }

    /**
     * A not-started item that is not an Assessment is kept in state as selectedHomeworkItem until
     * RemoveSelectedHomeworkItem clears it. Every other item, such as any Assessment or an
     * in-progress homework, emits ViewHomeworkDetails once.
     */
    private fun onPracticeActionSuccess(item: HomeworkPracticeItemUIModel) {
        when {
            item.homeworkType != HomeworkType.Assessment &&
                    item.status == HomeworkStatus.NOT_STARTED -> {
                updateState(
                    state.copy(loading = false, data = state.data.copy(
                        selectedHomeworkItem = HomeworkParam(item.id, item.language, duration = item.duration)
                    ))
                )
            }
            else -> {
                updateEffect(HomeworkPracticeListEffects.ViewHomeworkDetails(item))
                updateState(
                    state.copy(loading = false)
                )
            }
        }
        // Runs after either branch, so every item that passes the payment check is logged by its
        // status.
        logHomeworkActions(item.status.name)
    }

    /**
     * Cleared silently, so the selection is dropped without pushing a new model.
     */
    private fun removeSelectedHomeworkItem() {
        updateStateSilently(
            state.copy(
                loading = false, data = state.data.copy(selectedHomeworkItem = null)
            )
        )
    }

    /**
     * refreshLoading is reset along with loading so the pull-to-refresh indicator stops on failure
     * too.
     */
    private fun handleErrorCallback(it: Throwable) {
        updateState(
            state.copy(loading = false, error = it, data = state.data.copy(refreshLoading = false))
        )
        updateErrorEffect(it)
    }

    private fun updateErrorEffect(it: Throwable) {
        if (!state.data.item.isNullOrEmpty()) { // list already shown, so report the error as an effect
            // EmptyResultException is left to handleEmptyError, and errors for which
            // isPaymentError() is non-null are left to navigateToEmailStepScreen, so neither is
            // emitted as ShowPracticeListError.
            if (it !is EmptyResultException) {
                if (it.isPaymentError() == null)
                    updateEffect(
                        HomeworkPracticeListEffects.ShowPracticeListError(
                            it.getDefaultErrorMessagesNoBreak()
                        )
                    )
            }
        }
    }

    /**
     * Only one item is expanded at a time: the previously expanded item is always flagged false
     * first. With expandedId 3, tapping 3 collapses it, tapping 4 collapses 3 and expands 4, and
     * with no expandedId the tapped item is simply expanded.
     */
    private fun updateListExpandedItem(id : Long){
        state.data.expandedId?.let { expandedId ->
            state.data.item.firstOrNull { it.id == expandedId }?.expanded = false
            if (id == state.data.expandedId) {
                setCollapsedItem(id)
            }else{
                setExpandedItem(id)
            }
        }?: setExpandedItem(id)
    }

    /**
     * Emits one update with expandedId still set, so observers get a new state after the expanded
     * flag was cleared, then silently nulls it so the next tap on the same id takes the expand
     * branch.
     */
    private fun setCollapsedItem(id : Long){
        updateState(
            state.copy(data = state.data.copy(expandedId = id))
        )
        updateStateSilently(
            state.copy(data = state.data.copy( expandedId = null))
        )
    }

    private fun setExpandedItem(id : Long){
        // expanded is changed in place on the item held in state, so the updateState that
        // follows is what makes the change visible.
        state.data.item.firstOrNull { it.id == id }?.expanded = true
        updateState(
            state.copy(data = state.data.copy(expandedId = id))
        )
    }

    /**
     * With an empty list and a network error this returns that error's message id; with items
     * already shown it returns null, because updateErrorEffect reports the error as an effect
     * instead.
     */
    private fun handleError(state: UIState<HomeworkPracticeDataUIStat>): Int? {
        return if (state.data.item.isEmpty() && state.error !is EmptyResultException) {
            state.error?.getDefaultErrorMessages()
        } else null
    }

    /**
     * Called only when not loading, so the empty message never shows during a load.
     */
    private fun handleEmptyError(state: UIState<HomeworkPracticeDataUIStat>): Int? {
        return if (state.error is EmptyResultException || (state.error == null && state.data.item.isEmpty())) {
            R.string.msg_empty_homework_practice_list
        } else null
    }
}
