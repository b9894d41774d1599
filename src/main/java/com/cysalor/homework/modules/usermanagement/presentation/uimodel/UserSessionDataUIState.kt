/*
 * Same layout as UserSessionDataUIModel, but holds a SignOutDataUIState and switchUser flag
 * instead, both still reassignable.
 */
package com.cysalor.homework.modules.usermanagement.presentation.uimodel

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

data class UserSessionDataUIState(
    val listUsers: List<UserEntity> = listOf(),
    val currentUser: UserEntity? = null,
    var signOutUIModel: SignOutDataUIState? = null,
    var switchUser: Boolean = false,
)
