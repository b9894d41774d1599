/*
 * Retrofit endpoints for the request client. Each returns an unstarted Call, and the return type
 * picks how the answer is read: Call<String> as text, Call<Unit> discarded, Call<ResponseBody>
 * left open as a stream.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url

/**
 * Every call takes its full URL. Bodies are plain strings (scalars converter); "WithMap" sends
 * the map as query (GET, DELETE) or form fields (POST, PUT, PATCH). The fileKey of a download
 * tags the OkHttp call.
 */
@JvmSuppressWildcards
interface NetworkManagerServices {

    @Streaming
    @GET
    fun downloadFile(
        @Url url: String, @Header("Range") range: String, @Tag fileKey: String,
        @HeaderMap header: Map<String, String>
    ): Call<ResponseBody>

    /**
     * The same download, with a string body posted as plain text.
     */
    @Streaming
    @POST
    fun downloadFileWithPost(
        @Url url: String, @Header("Range") range: String, @Body body: String, @Tag fileKey: String,
        @HeaderMap header: Map<String, String>
    ): Call<ResponseBody>

    /**
     * Each params entry becomes a named part next to the file part; the server's answer comes back
     * as text.
     */
    @Multipart
    @PUT
    fun uploadPUT(
        @Url url: String, @HeaderMap header: Map<String, String>,
        @PartMap params: Map<String, RequestBody>, @Part file: MultipartBody.Part
    ): Call<String>

    /**
     * Same multipart upload as uploadPUT, sent with POST.
     */
    @Multipart
    @POST
    fun uploadPost(
        @Url url: String, @HeaderMap header: Map<String, String>,
        @PartMap params: Map<String, RequestBody>, @Part file: MultipartBody.Part
    ): Call<String>

    /**
     * Takes any RequestBody, for example a ProgressRequestBody to report upload progress, and
     * discards the answer.
     */
    @PUT
    fun uploadPut(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: RequestBody): Call<Unit>

    /**
     * Each map value is sent as its toString in the query string.
     */
    @GET
    fun executeGetWithMap(@Url url: String, @HeaderMap header: Map<String, String>, @QueryMap params: Map<String, Any>?): Call<String>

    @GET
    fun executeNoResponseGetWithMap(@Url url: String, @HeaderMap header: Map<String, String>, @QueryMap params: Map<String, Any>?): Call<Unit>

    @DELETE
    fun executeDeleteWithMap(@Url url: String, @HeaderMap header: Map<String, String>, @QueryMap params: Map<String, Any>?): Call<Unit>

    /**
     * The scalars converter writes the string as the raw body.
     */
    @POST
    fun executePostWithBody(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: String?): Call<String>

    /**
     * Map entries go out URL-encoded as form fields.
     */
    @FormUrlEncoded
    @POST
    fun executePostWithMap(@Url url: String, @HeaderMap header: Map<String, String>, @FieldMap params: Map<String, Any>?): Call<String>

    /**
     * The RequestBody is sent as given, so a multipart body can carry form data.
     */
    @POST
    fun executePostWithFormData(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: RequestBody): Call<String>

    @POST
    fun executeNoResponsePostWithBody(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: String?): Call<Unit>

    @FormUrlEncoded
    @POST
    fun executeNoResponsePostWithMap(@Url url: String, @HeaderMap header: Map<String, String>, @FieldMap params: Map<String, Any>?): Call<Unit>

    /**
     * PATCH answers are discarded in both forms.
     */
    @PATCH
    fun executePatchWithBody(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: String?): Call<Unit>

    @FormUrlEncoded
    @PATCH
    fun executePatchWithMap(@Url url: String, @HeaderMap header: Map<String, String>, @FieldMap params: Map<String, Any>?): Call<Unit>

    @PUT
    fun executePUTWithBody(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: String?): Call<String>

    @FormUrlEncoded
    @PUT
    fun executePUTWithMap(@Url url: String, @HeaderMap header: Map<String, String>, @FieldMap params: Map<String, Any>?): Call<String>
}
