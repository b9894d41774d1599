/*
 * Pairs a verified user with a role, kept as a plain String.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.uimodel

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.VerifyUserEntity

class UserRoleUI(
	val user : VerifyUserEntity,
	val userRole : String
)
