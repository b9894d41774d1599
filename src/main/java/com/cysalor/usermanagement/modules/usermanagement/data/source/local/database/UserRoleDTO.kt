package com.cysalor.usermanagement.modules.usermanagement.data.source.local.database

/**
 * Groups a user's role names, first name and portal details into one value.
 */
data class UserRoleDTO(
    val userRoles: List<String>,
    val userFirstName: String,
    val portalInfo: PortalDTO
)
