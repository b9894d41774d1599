/*
 * Looks up the request's URL string among saved auth entries; on a match it asks TokenRemoteDS for
 * that entry's header value and sends the request with it, otherwise unchanged.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor

import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: <type> <token>" to a request whose URL has an auth entry saved by
 * NANetworkRepositoryRepositoryImp.
 */
class TokenInterceptor(
    private val tokenRemoteDS: TokenRemoteDS,
    private val naAuthNetworkLocalDS: NaAuthNetworkLocalDS
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val naAuthNetwork = naAuthNetworkLocalDS.getNaAuthNetwork(request.url.toString())
            ?: return chain.proceed(request)
        // header() replaces an Authorization value the caller may already have set.
        return chain.proceed(
            request.newBuilder().header(AUTHORIZATION, tokenRemoteDS.getToken(naAuthNetwork)).build()
        )
    }

    companion object {
        /**
         * Also used by OkhttpAuthenticator, so both set the same header.
         */
        const val AUTHORIZATION = "Authorization"
    }
}
