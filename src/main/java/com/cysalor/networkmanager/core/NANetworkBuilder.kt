package com.cysalor.networkmanager.core

import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * One request as the extensions in NetworkExtension build it; the timeouts are kept with it.
 */
class NANetworkBuilder(
    val method: Method,
    val url: String,
    val header: MutableMap<String, String>,
    val params: Map<String, Any>? = emptyMap(),
    body: String? = null,
    authInterceptor: NAAuthNetwork? = null,
    typ: Type? = null,
    val timeoutConnection: Long = 20000,
    val timeoutRead: Long = 20000,
    val timeoutWrite: Long = 20000,
    maxAge: Long = 0,
    defaultCache: Boolean = false
) {
    var body: String? = body
        private set
    val naAuthNetwork: NAAuthNetwork? = authInterceptor
    val response: Type? = typ
    val cacheAge: Long = maxAge
    val withClearCache: Boolean = defaultCache

    /**
     * requestKey hashes the current body, so setting a body later gives a different cache key.
     */
    fun setBody(body: String?) {
        this.body = body
    }

    fun isGET() = method == Method.GET
    fun isPOST() = method == Method.POST
    fun isPUT() = method == Method.PUT
    fun isPOSTForm() = method == Method.POST_FORM
    fun isDelete() = method == Method.DELETE

    /**
     * The offline cache key: an MD5 of method, URL and body, usable as a file name.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun requestKey(): String =
        MessageDigest.getInstance("MD5").digest("$method $url ${body ?: ""}".toByteArray())
            .joinToString("") { "%02x".format(it) }

    /**
     * requestKey hashes these names, such as POST_FORM, so renaming a constant leaves that
     * method's cached entries unreachable.
     */
    enum class Method { GET, POST, PUT, PATCH, DELETE, POST_FORM }
}
