/*
 * updateState records the old state, stores the new one and calls onStateUpdated, whose default
 * maps the pair through mapStateToUIModel and posts the result to the LiveData read through
 * uiModel.
 */
package com.cysalor.rx.base.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor

/**
 * View model holding a state, whose every update is mapped to the UI model published through
 * [uiModel].
 */
abstract class StateViewModel<State, UIModel>(
    initialState: State,
    executor: ThreadExecutor,
    postExecutor: PostExecutionThread
) : CysalorViewModel(executor, postExecutor) {

    private val mutableUIModel = MutableLiveData<UIModel>()

    val uiModel: LiveData<UIModel> = mutableUIModel

    protected var state = initialState
        private set

    protected fun updateState(newState: State) {
        val oldState = state
        state = newState
        onStateUpdated(oldState, newState)
    }

    protected open fun onStateUpdated(oldState: State, newState: State) {
        // postValue hands the value to the main thread; if several are posted before it runs,
        // observers get only the last.
        mutableUIModel.postValue(mapStateToUIModel(oldState, newState))
    }

    protected abstract fun mapStateToUIModel(oldState: State, newState: State): UIModel
}
