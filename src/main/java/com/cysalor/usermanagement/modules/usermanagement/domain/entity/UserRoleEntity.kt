/*
 * Serializable role names and portal info, with a first name that defaults to empty.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import java.io.Serializable

data class UserRoleEntity(
    val userRoles: List<String>,
    val portalInfo: PortalEntity,
    val userFirstName : String = ""
) : Serializable
