/*
 * Gson model of a user's profile from a remote call; its JSON keys are capitalized, and the key
 * Code fills userId, so renaming a property leaves parsing unchanged.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("PortalID")
    val portalId: String,

    @SerializedName("Code")
    val userId: String,

    @SerializedName("UserName")
    val userName: String?,

    @SerializedName("FirstName")
    val firstName: String,

    @SerializedName("LastName")
    val lastName: String,

    @SerializedName("Email")
    val email: String,

    @SerializedName("Language")
    val language: String,

    @SerializedName("Country")
    val countryCode: String
)
