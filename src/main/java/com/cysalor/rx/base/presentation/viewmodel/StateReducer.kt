/*
 * Base for reducers that turn a Param into state updates: reduce stores the caller's
 * StateModifier, then runs the subclass's reduceInternally, which pushes states through the
 * dispatch methods and reads state back through the same modifier.
 */
package com.cysalor.rx.base.presentation.viewmodel

import io.reactivex.rxjava3.disposables.Disposable

abstract class StateReducer<Param, State> {

    lateinit var stateModifier: StateModifier<State>

    fun reduce(
        param: Param,
        stateModifier: StateModifier<State>,
        callback: ((Result<Unit>) -> Unit)? = null
    ): Disposable {
        // Set before reduceInternally runs, because the dispatch checks require it; each reduce
        // call replaces the modifier used afterwards.
        this.stateModifier = stateModifier
        return reduceInternally(param, callback)
    }

    protected abstract fun reduceInternally(
        param: Param,
        callback: ((Result<Unit>) -> Unit)? = null
    ): Disposable

    protected fun dispatch(state: State) {
        check(this@StateReducer::stateModifier.isInitialized) { "can't use dispatch methods before calling reduce" }

        stateModifier.dispatcher(state)
    }

    protected fun dispatchSilently(state: State) {
        check(this@StateReducer::stateModifier.isInitialized) { "can't use dispatch methods before calling reduce" }

        stateModifier.silentDispatcher(state)
    }

    /**
     * Unlike dispatch, there is no check here, so calling this before reduce throws Kotlin's
     * uninitialized lateinit exception.
     */
    protected open fun state(): State {
        return stateModifier.stateRetrieval()
    }

    protected open fun observedState(): State {
        return stateModifier.lastObservedStateRetrieval()
    }
}
