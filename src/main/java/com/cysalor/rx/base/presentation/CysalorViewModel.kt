/*
 * updateIntent emits each intent into a shared flow from the caller's scope, and a collection
 * launched in viewModelScope at construction receives it until the view model is cleared.
 */
package com.cysalor.rx.base.presentation

import androidx.lifecycle.viewModelScope
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * View model driven by user intents: each intent passed to [updateIntent] reaches
 * [handleUserIntents] in arrival order.
 */
abstract class CysalorViewModel<UIIntent>(
    executor: ThreadExecutor,
    postExecutor: PostExecutionThread
) : com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel(executor, postExecutor) {

    /**
     * Without replay or buffer, emit waits until the collector takes the intent, and one emitted
     * while nothing collects is dropped.
     */
    private val userIntents = MutableSharedFlow<UIIntent>()

    init {
        viewModelScope.launch { userIntents.collect(CysalorViewModelCollector(this@CysalorViewModel)) }
    }

    abstract fun handleUserIntents(userIntent: UIIntent)

    fun updateIntent(intent: UIIntent, scope: CoroutineScope) {
        scope.launch { userIntents.emit(intent) }
    }
}
