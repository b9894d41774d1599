package com.cysalor.networkmanager.data.source.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The token endpoint's answer. receivedAt is set when the answer is parsed (every field has a
 * default, so Gson calls the no-argument constructor) and kept when the token is cached.
 */
class TokenResponse(
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("token_type") val tokenType: String = "",
    @SerializedName("expires_in") val expiresIn: Long = 0,
    val receivedAt: Long = System.currentTimeMillis()
) {
    /**
     * expiresIn is in seconds. Received at 1,000,000 ms with expires_in 3600, the token expires at
     * 4,600,000 ms.
     */
    fun isExpire() = System.currentTimeMillis() >= receivedAt + expiresIn * 1000
}
