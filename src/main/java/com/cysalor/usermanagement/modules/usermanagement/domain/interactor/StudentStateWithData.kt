/*
 * Pairs a student ID verification result with an optional user ID, portal ID and role; each of
 * these defaults to null, so callers may pass only the state.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity

data class StudentStateWithData(
    val idVerificationState: StudentIdVerificationState,
    val userId: String? = null,
    val portalId: String? = null,
    val userRoleEntity: UserRoleEntity? = null,
)
