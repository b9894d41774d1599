/*
 * Implements NANetworkingClientRepository over the Retrofit NetworkManagerServices. execute and
 * executeWithNoResponse check the builder's method flags in order and hand off to private helpers.
 * Each helper calls the api and runs executeAndParseErrors, and the result-bearing ones turn the
 * body string into T through mapToNAResponse. Uploads build multipart parts, optionally wrapped in
 * ProgressRequestBody so that percentages reach UploadStates. Downloads resume from the file's
 * current length through a range header, let FileDownloader write the body, and map every failure
 * to an NAException.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit

import android.util.ArrayMap
import com.google.gson.Gson
import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.core.getStartRangeHeader
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.data.source.local.FileDownloader.DownloadProgress
import com.cysalor.networkmanager.data.source.remote.NetworkException
import com.cysalor.networkmanager.data.source.remote.executeAndParseErrors
import com.cysalor.networkmanager.data.source.remote.model.ProgressRequestBody
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.NAUploadEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Companion.FORM
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class NARetrofitNetworkingImplRepository @Inject constructor(
    private val api: NetworkManagerServices,
    private val gson: Gson,
    private val fileDownloader: FileDownloader
) : NANetworkingClientRepository {

    /**
     * The flags are tested as GET, POST, PUT, then form POST, and the first true one wins.
     */
    override fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        return if (networkBuilder.isGET()) {
            executeGet(networkBuilder)
        } else if (networkBuilder.isPOST()) {
            executePost(networkBuilder)
        } else if (networkBuilder.isPUT()) {
            executePUT(networkBuilder)
        } else if (networkBuilder.isPOSTForm()) {
            executePostForm(networkBuilder)
        } else {
            executePatch(networkBuilder)
            // Any other method is sent through executePatch, whose body is not read, so the result
            // wraps null.
            NAResultEntity(null as T)
        }
    }

    /**
     * The flags are tested as GET, POST, then DELETE, and any other method is sent through
     * executePatch, and every response body is discarded.
     */
    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder) {
        if (networkBuilder.isGET()) {
            executeNoResponseGet(networkBuilder)
        } else if (networkBuilder.isPOST()) {
            executeNoResponsePost(networkBuilder)
        } else if (networkBuilder.isDelete()) {
            executeDelete(networkBuilder)
        } else
            executePatch(networkBuilder)
    }

    override fun downloadFile(
        networkBuilder: NANetworkBuilder,
        file: File,
        downloadProgress: DownloadProgress
    ) {
        // A random int seeded with the current time, passed as fileKey to the download call.
        val fileKey = Random(System.currentTimeMillis()).nextInt().toString()
        // Bytes already on disk set the resume offset, and File.length gives 0 for a missing file,
        // so a fresh download starts at 0.
        val start = file.length()
        // A null or empty body selects the plain download call, and otherwise the body is sent
        // with downloadFileWithPost.
        val downloadFile =
            if (networkBuilder.body.isNullOrEmpty())
                api.downloadFile(
                    networkBuilder.url, start.getStartRangeHeader(), fileKey,
                    networkBuilder.header
                )
            else
                api.downloadFileWithPost(
                    networkBuilder.url, start.getStartRangeHeader(), networkBuilder.body!!, fileKey,
                    networkBuilder.header
                )
        try {
            val response = downloadFile.execute()
            if (
                !response.isSuccessfullyDownloaded(
                    start, file, downloadProgress
                )
            ) throw NetworkException.httpError(response)
        } catch (exception: Throwable) {
            // IOException becomes NETWORK, an NAException such as the one from httpError above
            // passes through unchanged, and anything else becomes UNEXPECTED.
            throw when (exception) {
                is IOException -> NetworkException.networkError(exception)
                is NAException -> exception
                else -> NetworkException.unexpectedError(exception)
            }
        }
    }

    /**
     * PUT builders use uploadPUT and all others use uploadPost. params must be non-null because
     * mapToRequestBodyMap asserts it. The file part carries no progress listener.
     */
    override fun <T> upload(networkBuilder: NANetworkBuilder, file: File, fileKey: String): NAResultEntity<T> {
        val response = if (networkBuilder.isPUT()) {
            api.uploadPUT(
                networkBuilder.url, networkBuilder.header,
                networkBuilder.params.mapToRequestBodyMap(),
                filePart<T>(file, fileKey, null)
            ).executeAndParseErrors()
        } else {
            api.uploadPost(
                networkBuilder.url, networkBuilder.header,
                networkBuilder.params.mapToRequestBodyMap(),
                filePart<T>(file, fileKey, null)
            ).executeAndParseErrors()
        }

        return NAResultEntity(mapToNAResponse<T>(response.body(), networkBuilder))
    }

    /**
     * Sends the file as the raw request body with the given media type rather than as a multipart
     * part, and ignores the response body.
     */
    override fun uploadPut(networkBuilder: NANetworkBuilder, file: File, minType: String) {
        api.uploadPut(
            networkBuilder.url, networkBuilder.header,
            putFilePart(file, minType)
        ).executeAndParseErrors()
    }

    override fun <T : Any?> uploadWithProgress(
        networkBuilder: NANetworkBuilder,
        file: File,
        fileKey: String,
        uploadStates: UploadStates<T>
    ) {
        // Failures are reported through uploadStates.onError rather than thrown. onUpload first
        // receives integer percentages while the body is written, then the parsed result, followed
        // by onFinish.
        try {
            val response = if (networkBuilder.isPUT()) {
                api.uploadPUT(
                    networkBuilder.url, networkBuilder.header,
                    networkBuilder.params.mapToRequestBodyMap(),
                    filePart(file, fileKey, uploadStates)
                ).executeAndParseErrors()
            } else {
                api.uploadPost(
                    networkBuilder.url, networkBuilder.header,
                    networkBuilder.params.mapToRequestBodyMap(),
                    filePart(file, fileKey, uploadStates)
                ).executeAndParseErrors()
            }

            // The response is parsed as T and reported through onUpload as the finished entity
            // before onFinish.
            val result = mapToNAResponse<T>(response.body(), networkBuilder)
            uploadStates.onUpload(NAUploadEntity(result))
            uploadStates.onFinish()
        } catch (e: Throwable) {
            // When the throwable wraps an NAException, that inner exception is reported instead of
            // the wrapper.
            val innerException = e.cause
            if (innerException is NAException)
                uploadStates.onError(innerException)
            else uploadStates.onError(e)
        }
    }

    private fun <T> filePart(
        file: File,
        fileKey: String,
        uploadStates: UploadStates<T>?
    ): MultipartBody.Part {
        // The progress wrapper is added only when uploadStates is given, and a plain file body is
        // used otherwise.
        val multipartBody = uploadStates?.let {
            ProgressRequestBody(
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull()),
                object : ProgressRequestBody.ProgressListener {
                    override fun onProgress(bytesWritten: Long, contentLength: Long) {
                        // The multiplication comes first in Long arithmetic so integer division
                        // does not truncate early; for example, 512 of 2048 bytes gives 25.
                        val progress = (100 * bytesWritten / contentLength).toInt()
                        uploadStates.onUpload(NAUploadEntity(progress))
                    }
                })
        } ?: file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is named by fileKey and carries the file's own name as its filename.
        return MultipartBody.Part.createFormData(fileKey, file.name, multipartBody)
    }

    private fun putFilePart(
        file: File,
        minType: String = "multipart/form-data"
    ) =
        file.asRequestBody(minType.toMediaTypeOrNull())

    // A 416 on a resumed download means no bytes are left to fetch.
    private fun Response<ResponseBody>.isSuccessfullyDownloaded(
        downloadedLength: Long,
        file: File,
        downloadProgress: DownloadProgress
    ) = if (isSuccessful) {
        // On a 2xx status, FileDownloader streams the body, which is asserted non-null, into the
        // file, and its Boolean answer is the result. On any other status, the result is true only
        // for a 416 with bytes already on disk, so a 416 on an empty file still ends in httpError.
        fileDownloader.writeResponseBodyToDiskOkIO(
            file, body()!!,
            downloadProgress
        )
    } else
        (code() == RANGE_NOT_SATISFIED && downloadedLength > 0)


    /**
     * The params map goes to the call together with the headers, and the body string is converted
     * by mapToNAResponse.
     */
    private fun <T> executeGet(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        val response =
            api.executeGetWithMap(networkBuilder.url, networkBuilder.header, networkBuilder.params).executeAndParseErrors()
        return NAResultEntity(mapToNAResponse<T>(response.body(), networkBuilder))
    }

    /**
     * Only the error handling in executeAndParseErrors matters here, because the response is
     * discarded.
     */
    private fun executeDelete(networkBuilder: NANetworkBuilder) {
        api.executeDeleteWithMap(networkBuilder.url, networkBuilder.header, networkBuilder.params).executeAndParseErrors()
    }

    private fun executeNoResponseGet(networkBuilder: NANetworkBuilder) {
        api.executeNoResponseGetWithMap(networkBuilder.url, networkBuilder.header, networkBuilder.params).executeAndParseErrors()
    }

    private fun <T> executePost(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        // A non-null body takes precedence and params are then ignored. executeNoResponsePost,
        // executePatch and executePUT follow the same rule.
        val response = if (networkBuilder.body != null) {
            api.executePostWithBody(networkBuilder.url, networkBuilder.header, networkBuilder.body).executeAndParseErrors()
        } else {
            api.executePostWithMap(networkBuilder.url, networkBuilder.header, networkBuilder.params).executeAndParseErrors()
        }
        return NAResultEntity(mapToNAResponse<T>(response.body(), networkBuilder))
    }

    private fun <T> executePostForm(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        // Params become the fields of a multipart form, built by mapToRequestBody.
        val body = networkBuilder.params.mapToRequestBody()
        val response = api.executePostWithFormData(networkBuilder.url, networkBuilder.header, body).executeAndParseErrors()
        return NAResultEntity(mapToNAResponse<T>(response.body(), networkBuilder))
    }

    private fun executeNoResponsePost(networkBuilder: NANetworkBuilder) {
        if (networkBuilder.body != null) {
            api.executeNoResponsePostWithBody(networkBuilder.url, networkBuilder.header, networkBuilder.body).executeAndParseErrors()
        } else {
            api.executeNoResponsePostWithMap(networkBuilder.url, networkBuilder.header, networkBuilder.params).executeAndParseErrors()
        }
    }

    private fun executePatch(networkBuilder: NANetworkBuilder) {
        if (networkBuilder.body != null) {
            api.executePatchWithBody(networkBuilder.url, networkBuilder.header, networkBuilder.body).executeAndParseErrors()
        } else {
            api.executePatchWithMap(networkBuilder.url, networkBuilder.header, networkBuilder.params).executeAndParseErrors()
        }
    }

    private fun <T> executePUT(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        val response = if (networkBuilder.body != null) {
            api.executePUTWithBody(networkBuilder.url, networkBuilder.header, networkBuilder.body).executeAndParseErrors()
        } else {
            api.executePUTWithMap(networkBuilder.url, networkBuilder.header, networkBuilder.params).executeAndParseErrors()
        }
        return NAResultEntity(mapToNAResponse<T>(response.body(), networkBuilder))
    }


    /**
     * Each value's toString becomes a text part with media type multipart/form-data, so {"id": 7}
     * sends "7". A null receiver throws at the assertion.
     */
    private fun Map<String, Any>?.mapToRequestBodyMap(): ArrayMap<String, RequestBody> {
        val data = ArrayMap<String, RequestBody>()
        this!!.forEach { (key, value) ->
            data[key] = value.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        return data
    }

    /**
     * With null or empty params no part is added, and OkHttp's MultipartBody.Builder.build rejects
     * a multipart body that has no parts.
     */
    private fun Map<String, Any>?.mapToRequestBody(): RequestBody {
        val multipartBodyBuilder = MultipartBody.Builder().setType(FORM)
        this?.entries?.forEach { entry ->
            multipartBodyBuilder.addFormDataPart(entry.key, "${entry.value}")
        }
        return multipartBodyBuilder.build()
    }

    /**
     * When the builder names a response type, Gson parses the body into it, and a null body gives
     * null. Otherwise the raw string is cast unchecked to T, so a wrong T fails only where the
     * caller uses the value.
     */
    private fun <T> mapToNAResponse(response: String?, networkBuilder: NANetworkBuilder) =
        if (networkBuilder.response != null) {
            gson.fromJson<T>(response, networkBuilder.response)
        } else {
            response as T
        }

    companion object {
        /**
         * HTTP status for a range the server cannot satisfy, checked by isSuccessfullyDownloaded.
         */
        const val RANGE_NOT_SATISFIED = 416
    }
}
