/*
 * Wraps a verified-user entity paired with a string into a UserRoleUI, passing first and second
 * through unchanged.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.uimodel.mapper

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.usermanagement.modules.usermanagement.presentation.uimodel.UserRoleUI

fun <K : VerifyUserEntity, V : String> Pair<K, V>.toUI(): UserRoleUI {
    return UserRoleUI(first, second)
}
