/*
 * OkHttp calls authenticate after a 401; the request returned is retried, and null lets the 401
 * through to the caller.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp

import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401 to a request with auth, drops the cached token of its scope and retries once with a
 * new one.
 */
class OkhttpAuthenticator(
    private val tokenRemoteDS: TokenRemoteDS,
    private val naAuthNetworkLocalDS: NaAuthNetworkLocalDS
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior response means the request was already retried or redirected; stopping here
        // avoids a loop of token refreshes.
        if (response.priorResponse != null) return null
        // The tag set by RedirectInterceptor gives back the URL the auth entry was saved under.
        val naAuthNetwork = naAuthNetworkLocalDS.getNaAuthNetwork(
            RedirectInterceptor.originalUrl(response.request).toString()
        ) ?: return null
        tokenRemoteDS.removeToken(naAuthNetwork)
        // The retry skips the application interceptors, so the new header has to be set here.
        return response.request.newBuilder()
            .header(TokenInterceptor.AUTHORIZATION, tokenRemoteDS.getToken(naAuthNetwork))
            .build()
    }
}
