/*
 * Bundles the user list, current user, sign-in navigation and restart flag; the last two are
 * reassignable vars.
 */
package com.cysalor.homework.modules.usermanagement.presentation.uimodel

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

data class UserSessionDataUIModel(
    val listUsers: List<UserEntity> = listOf(),
    val currentUser: UserEntity? = null,
    var navigateToSignIn: NavigateToSignOutUIModel? = null,
    var restartApp: Boolean = false,
)
