/*
 * Carries the data needed to navigate on from the email step; the role and stored credentials are
 * nullable, so either may be missing.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.uimodel

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserCredentialsEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity

data class EmailNavigationUI(
	val email: String,
	val userId: String,
	val portalId: String,
	val userRoleEntity: UserRoleEntity?,
	val userCredentialsEntity: UserCredentialsEntity?
)
