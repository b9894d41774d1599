package com.cysalor.rx.base.presentation.uimodel

/**
 * What a screen renders: loading, the error or empty message to show, and its data.
 */
data class UIModel<T>(
    val loading: Boolean = false,
    val errorMessage: Int? = null,
    val emptyMessage: Int? = null,
    val data: T
)
