/*
 * Groups the input for creating a password into one value object.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity.param

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity

/**
 * Generated equals and copy cover all four properties, both password strings included.
 */
data class CreatePasswordParam(val password: String,
                          val confirmPassword: String,
                          val email:String,val userRoleEntity: UserRoleEntity
)
