/*
 * Converts sign-out state into the navigation model that the session UI model carries.
 */
package com.cysalor.homework.modules.usermanagement.presentation.uimodel.mapper

import com.cysalor.homework.modules.usermanagement.presentation.uimodel.NavigateToSignOutUIModel
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.SignOutDataUIState

/**
 * restartApp is renamed to restart here, and the other fields keep their names.
 */
internal fun SignOutDataUIState.mapToNavigateToSignOutUIModel() = NavigateToSignOutUIModel(
    showBack = showBack,
    userName = userName,
    restart = restartApp,
    paymentError = paymentError
)
