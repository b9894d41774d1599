/*
 * Same shape as NavigateToSignOutUIModel, but the restart flag is named restartApp.
 */
package com.cysalor.homework.modules.usermanagement.presentation.uimodel

data class SignOutDataUIState(
    var showBack: Boolean = false,
    val userName: String? = null,
    val restartApp: Boolean = false,
    val paymentError: Int? = null
)
