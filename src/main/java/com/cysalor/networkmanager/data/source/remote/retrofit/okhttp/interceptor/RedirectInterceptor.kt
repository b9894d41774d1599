package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * With the system property cysalor.backend set (a base URL such as http://127.0.0.1:8080), every
 * request goes to that scheme, host and port instead, path and query unchanged, with its own host
 * in the X-Original-Host header. Without it, requests pass unchanged.
 */
class RedirectInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing or unparsable value leaves the request untouched.
        val backend = System.getProperty(BACKEND_PROPERTY)?.toHttpUrlOrNull()
            ?: return chain.proceed(request)
        // If the property gives no port, the scheme's default (80 or 443) is used.
        val url = request.url.newBuilder()
            .scheme(backend.scheme).host(backend.host).port(backend.port).build()
        // The tag keeps the caller's URL for originalUrl, because OkhttpAuthenticator only sees
        // the rewritten request.
        return chain.proceed(
            request.newBuilder().url(url)
                .header(ORIGINAL_HOST, request.url.host)
                .tag(HttpUrl::class.java, request.url)
                .build()
        )
    }

    companion object {
        const val BACKEND_PROPERTY = "cysalor.backend"
        const val ORIGINAL_HOST = "X-Original-Host"

        /** The URL the request had before it was sent to the backend. */
        fun originalUrl(request: Request): HttpUrl = request.tag(HttpUrl::class.java) ?: request.url
    }
}
