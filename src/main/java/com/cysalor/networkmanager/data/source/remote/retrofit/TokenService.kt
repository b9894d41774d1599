package com.cysalor.networkmanager.data.source.remote.retrofit

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The identity service (base URL in NetworkManagerModule). executeGetToken posts an NAAuthNetwork's
 * params (grant_type, scope, client_id, client_secret) as an OAuth2 form; both answer the token as
 * JSON (TokenResponse).
 */
interface TokenService {

    /**
     * A relative path, resolved against the token Retrofit's base URL.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun executeGetToken(@FieldMap params: Map<String, String>): Call<String>

    /**
     * Takes no parameters. Both calls return the JSON as a String for the caller to parse.
     */
    @GET("connect/token/amazon")
    fun executeGetAmazonToken(): Call<String>
}
