/*
 * Gson model of a user's roles, portal info and first name, with property names matching the JSON
 * keys.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class UserRoleResponse(
    @SerializedName(value = "userRoles")
    val userRoles: List<String>,
    @SerializedName(value = "portalInfo")
    val portalInfo: PortalResponse,
    @SerializedName(value = "userFirstName")
    val userFirstName: String
)
