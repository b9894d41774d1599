package com.cysalor.rx.base.presentation.uimodel

/**
 * State of a screen: loading, the error that ended the last request, and its data.
 */
data class UIState<T>(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val data: T
)
