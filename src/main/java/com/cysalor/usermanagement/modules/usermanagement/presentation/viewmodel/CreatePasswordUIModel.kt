/*
 * Holds the password-creation screen's state as one object, with every flag off and every value
 * null by default.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel

data class CreatePasswordUIModel(
    val showLoading: Boolean = false,
    val error: Int? = null,
    val showNextPage: Boolean = false,
    val returnToEmailStep : Boolean = false,
    val isDeactivated : Boolean = false,
    val throwable: Throwable? = null,
    val showAlerter: Boolean = false
)
