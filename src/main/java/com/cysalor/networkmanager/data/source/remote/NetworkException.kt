/*
 * Turns failed remote calls into NAException values. I/O failures become NETWORK and other
 * throwables become UNEXPECTED. A non-successful Retrofit response goes through httpError, which
 * reads the error body once, parses it into ApiError with the shared gson, and copies its message,
 * data and code onto the exception. When reading or parsing fails, httpError falls back to the
 * status code and the HTTP reason phrase as the message.
 */
package com.cysalor.networkmanager.data.source.remote

import com.google.gson.Gson
import com.cysalor.networkmanager.data.source.remote.model.ApiError
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.excepation.NAException.Kind.HTTP
import com.cysalor.networkmanager.domain.excepation.NAException.Kind.UNEXPECTED
import java.io.IOException
import retrofit2.Response

object NetworkException {

    val gson = Gson()

    fun networkError(exception: IOException) =
        NAException(NAException.Kind.NETWORK, null, exception)

    fun unexpectedError(exception: Throwable) =
        NAException(NAException.Kind.UNEXPECTED, null, exception)

    fun <T> httpError(response: Response<T>?): NAException {
        // A null response gives status 0, which the final step classifies as HTTP.
        val code = response?.code() ?: 0
        var errorBody = ""
        var e: Exception? = null
        try {
            errorBody = response?.errorBody()?.string() ?: ""
        } catch (ex: Exception) {
            e = ex
        }

        var data = ""
        var message: String? = null
        var errorCode = 0
        if (e == null) {
            try {
                // Gson returns null for an empty body, so the next line throws, and the catch
                // below keeps the raw body as data and falls back to the status-based message.
                val apiError = gson.fromJson(errorBody, ApiError::class.java)
                message = apiError.message
                data = apiError.data ?: ""
                try {
                    errorCode = apiError.code
                } catch (ex: Exception) {
                    e = ex
                }
            } catch (ex: Exception) {
                e = ex
                data = errorBody
            }
        }

        if (e != null) {
            message = "$code  ${response?.message()}"
            e.printStackTrace()
        }

        // Statuses of 500 and above become UNEXPECTED (503, for example), while a 404 or the 0
        // from a null response stays HTTP.
        return NAException(
            if (code >= 500) UNEXPECTED else HTTP, message
        ).setData(data).setStatusCode(code).setErrorCode(errorCode)
    }
}
