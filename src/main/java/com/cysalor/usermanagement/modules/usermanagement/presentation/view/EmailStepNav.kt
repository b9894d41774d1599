/*
 * Routes a finished email step to the navigation view model. A reset-password step is treated as a
 * new user, a password-already-set step as an existing user, and any other step does nothing. Both
 * routes copy the same five fields from the step into an EmailNavigationUI.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view

import com.cysalor.usermanagement.modules.usermanagement.presentation.uimodel.EmailNavigationUI
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.EmailStepViewModel
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.EmailStepViewModel.LoginStep
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.UserManagementNavigationViewModel

fun navigate(
    mNavigationViewModel: UserManagementNavigationViewModel,
    step: EmailStepViewModel.LoginNavigation
) {
    // The branch is chosen by step kind, not by data: the same fields are forwarded either way, so
    // adding a field means editing both branches.
    when (step.loginStep) {
        LoginStep.RESET_PASSWORD -> {
            mNavigationViewModel.onNewUser(
                EmailNavigationUI(
                    email = step.email,
                    userId = step.userId,
                    portalId = step.portalId,
                    userRoleEntity = step.userRoleEntity,
                    userCredentialsEntity = step.userCredentialsEntity
                )
            )
        }
        LoginStep.PASSWORD_ALREADY_SET -> {
            mNavigationViewModel.onExistingUser(
                EmailNavigationUI(
                    email = step.email,
                    userId = step.userId,
                    portalId = step.portalId,
                    userRoleEntity = step.userRoleEntity,
                    userCredentialsEntity = step.userCredentialsEntity
                )
            )
        }
        else -> {
            // Other steps need no navigation
        }
    }
}
