/*
 * Pairs a UserEntity with a password string in one immutable value.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity.param

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

data class UserCredentialsSmartLockParam(
        val userEntity: UserEntity,
        val password: String
)
