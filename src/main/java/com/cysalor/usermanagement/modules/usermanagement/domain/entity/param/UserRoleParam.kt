/*
 * Holds a portal id and user id; equal when both match.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity.param

data class UserRoleParam(
    val portalId: String,
    val userId: String
)
