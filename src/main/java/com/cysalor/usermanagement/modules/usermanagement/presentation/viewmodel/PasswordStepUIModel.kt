package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel

/**
 * Each emission replaces the whole screen state, so any flag not passed falls back to its default
 * and the previous state is not carried over.
 */
data class PasswordStepUIModel(
        val showLoading: Boolean = false,
        val error: Int? = null,
        val showNextPage: Boolean = false,
        val returnToEmailStep: Boolean = false,
        val isDeactivated: Boolean = false,
        //error that happened while saving the user credentials on google smart lock
        val throwable: Throwable? = null,
        val showAlerter: Boolean = false
)
