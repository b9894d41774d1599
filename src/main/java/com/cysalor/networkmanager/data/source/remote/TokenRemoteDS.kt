/*
 * Supplies an authorization header value for the scope of an NAAuthNetwork. It reuses the token
 * held in TokenCache until that token expires, and otherwise fetches one through TokenService. On
 * every successful call the token is written back to the cache and returned as its type and access
 * token joined by a space.
 */
package com.cysalor.networkmanager.data.source.remote

import com.google.gson.Gson
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.data.source.local.TokenCache
import com.cysalor.networkmanager.data.source.remote.model.TokenResponse
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.excepation.NAException.Kind.UNEXPECTED
import javax.inject.Inject

class TokenRemoteDS @Inject constructor(
    private val tokenCache: TokenCache,
    private val api: TokenService,
    private val gson: Gson
) {

    fun getToken(naAuthNetwork: NAAuthNetwork): String {
        var oauthToken = tokenCache.getToken(naAuthNetwork.scope())
        // An expired token is evicted and treated as absent, so the fetch below runs.
        oauthToken = oauthToken?.let {
            if (it.isExpire()) {
                tokenCache.removeToken(naAuthNetwork.scope())
                null
            } else it
        }

        if (oauthToken == null) {
            // Empty params select the parameterless token call, and otherwise the params are sent
            // with the request.
            val result =
                if (naAuthNetwork.params().isEmpty()) api.executeGetAmazonToken()
                else api.executeGetToken(naAuthNetwork.params())
            // The body string is parsed to TokenResponse, and Gson yields null for a null or empty
            // body, which leads to the exception at the end.
            oauthToken = gson.fromJson(result.executeAndParseErrors().body(), TokenResponse::class.java)
        }

        var token: String? = null
        oauthToken?.let {
            tokenCache.saveToken(naAuthNetwork.scope(), it)
            // For example, tokenType "Bearer" and accessToken "abc" give "Bearer abc".
            token = "${it.tokenType} ${it.accessToken}"
        }

        return token ?: throw NAException(UNEXPECTED, "Null Token Response")
    }

    /**
     * Forgets the scope's cached token, so that the next getToken fetches a new one.
     */
    fun removeToken(naAuthNetwork: NAAuthNetwork) = tokenCache.removeToken(naAuthNetwork.scope())
}
