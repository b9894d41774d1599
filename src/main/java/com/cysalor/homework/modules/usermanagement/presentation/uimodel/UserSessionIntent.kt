/*
 * Lists the actions the session view model handles: listing other signed-in users, switching
 * account, signing out with an optional payment error, and logging named events.
 */
package com.cysalor.homework.modules.usermanagement.presentation.uimodel

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

sealed class UserSessionIntent {
    object ShowAllSignInUsersWithoutCurrentUser : UserSessionIntent()
    data class SwitchAccount(val currentUser: UserEntity) : UserSessionIntent()
    data class SignOut(val paymentError: Int? = null) : UserSessionIntent()
    data class LogHomeFirebaseActions(
        val action: String
    ) : UserSessionIntent()

}
