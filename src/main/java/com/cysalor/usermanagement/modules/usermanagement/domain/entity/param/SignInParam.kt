/*
 * Holds sign-in input: username, password and a UserRoleEntity, all read-only.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity.param

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity

data class SignInParam(
    val username :String,
    val password :String,
    val userRoleEntity: UserRoleEntity
)
