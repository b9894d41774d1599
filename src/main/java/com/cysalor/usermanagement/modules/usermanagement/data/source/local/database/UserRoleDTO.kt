/*
 * Holds a user's role names, first name and portal fields; Room flattens the portal fields into
 * the same row through @Embedded.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.local.database

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class UserRoleDTO(
    val userRoles: List<String>,
    @ColumnInfo(name = "roleUserFirstName") val userFirstName: String,
    @Embedded val portalInfo: PortalDTO
)
