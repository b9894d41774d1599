/*
 * Gson model returned by getUserRole's signin call. gradeTitle is the only nullable property, so
 * it is the one field the response may omit.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class UserSignInResponse(
    @SerializedName(value = "portalInfo")
    val portalInfo: PortalResponse,
    @SerializedName(value = "userRoles")
    val userRoles: List<String>,
    @SerializedName(value = "gradeTitle")
    val gradeTitle: String?,
    @SerializedName(value = "userFirstName")
    val userFirstName: String
)
