/*
 * Pairs a user name with a new password, both read-only.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity.param

data class UserPasswordParam(
    val userName: String,
    val newPassword: String

)
