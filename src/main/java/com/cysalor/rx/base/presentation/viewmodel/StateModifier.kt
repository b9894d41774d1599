package com.cysalor.rx.base.presentation.viewmodel

/**
 * What a [StateReducer] may do to its view model's state: read the current and the last observed
 * state, and dispatch a new one with or without publishing it.
 */
class StateModifier<State>(
    val stateRetrieval: () -> State,
    val lastObservedStateRetrieval: () -> State,
    val dispatcher: (State) -> Unit,
    val silentDispatcher: (State) -> Unit
)
