package com.cysalor.rx.base.presentation

import com.cysalor.rx.base.presentation.viewmodel.StateModifier
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor

import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

abstract class StateViewModel<UIIntent, UIState, UIModel>(
    val initialState: UIState,
    private val executor: ThreadExecutor, private val postExecutor: PostExecutionThread
) : CysalorViewModel<UIIntent>(executor, postExecutor) {


    /**
     * Represents the UI model to be consumed by the UI.
     */
    val uiModel = MutableStateFlow(mapStateToUIModel(initialState, initialState))

    /**
     * Holds the last observed state
     */
    protected var lastObservedState = initialState
        private set

    /**
     * Enabled to debug state changes
     */
    protected open var allowLogging = true

    private var silentUpdate = false

    private val lockObject = Any()

    /**
     * Holds the state of the ViewModel.
     */
    @Volatile
    protected var state = initialState
        @Synchronized
        private set(value) {
            // Reading the old value, assigning and notifying happen under one lock, so concurrent
            // setters cannot interleave and each onStateUpdated call sees a consistent old/new
            // pair.
            synchronized(lockObject) {
                val oldState = field
                field = value
                onStateUpdated(oldState, value)
            }
        }

    /**
     * Modifier used to make changes to the state.
     */
    protected val stateModifier = StateModifier<UIState>(
        { state },
        { lastObservedState },
        { newState -> updateState(newState) },
        { newState -> updateStateSilently(newState) }
    )

    /**
     * Logs the new state and, unless updating silently, publishes the mapped
     * [UIModel] and remembers the state as the last observed one.
     */
    protected open fun onStateUpdated(oldState: UIState, newState: UIState) {
        if (allowLogging) logStates(newState)

        // A silent update changes state without publishing a UI model, so lastObservedState keeps
        // the last published state and can lag behind state.
        if (silentUpdate) return
        uiModel.value = mapStateToUIModel(oldState, newState)
        lastObservedState = newState
    }


    /**
     * Resets the ViewModel's state
     */
    protected open fun resetState() {
        state = initialState
    }

    /**
     * Makes changes to the current state using a mapping function.
     */
    protected open fun updateState(stateTransformer: UIState.() -> UIState) {
        state = state.stateTransformer()
    }

    /**
     * Sets the state manually to a passed [UIState]
     */
    protected open fun updateState(state: UIState) {
        this.state = state
    }

    /**
     * Sets the state manually to a passed [UIState] without
     * publishing a new UI model.
     */
    protected fun updateStateSilently(state: UIState) {
        // The flag is read by onStateUpdated during the assignment below; it is reset afterwards
        // so later updates publish again. It is not volatile or locked, so a concurrent update on
        // another thread may also be treated as silent.
        silentUpdate = true
        this.state = state
        silentUpdate = false
    }

    /**
     * Maps a state change to the UI model published through [uiModel].
     */
    protected abstract fun mapStateToUIModel(oldState: UIState, newState: UIState): UIModel

    protected open fun logStates(newVal: UIState) {
        Timber.d("onStateUpdated() called with: newState = [$newVal]")
    }


}
