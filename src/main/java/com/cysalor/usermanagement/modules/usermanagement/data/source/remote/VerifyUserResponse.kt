/*
 * Gson model inside the BaseResponse returned by verifyUser. It maps the JSON keys "portalID" and
 * "userID" to portalId and userId, and carries the account status and password-reset fields.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class VerifyUserResponse(
    @SerializedName(value = "portalID")
    val portalId: String,
    @SerializedName(value = "userID")
    val userId: String,
    @SerializedName(value = "accountStatus")
    val accountStatus: String,
    @SerializedName(value = "needPasswordReset")
    val needPasswordReset: Boolean,
    @SerializedName(value = "resetToken")
    val resetToken: String
)
