package com.cysalor.networkmanager.data.source.remote

import com.cysalor.networkmanager.domain.excepation.NAException
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/**
 * Runs the call; IO failures, error statuses and anything else thrown come out as NAException.
 */
fun <T> Call<T>.executeAndParseErrors(): Response<T> {
    val response = try {
        execute()
    } catch (e: IOException) {
        throw NetworkException.networkError(e)
    } catch (e: NAException) {
        throw e
    } catch (e: Throwable) {
        throw NetworkException.unexpectedError(e)
    }
    // A non-2xx status also becomes an exception, so only successful responses are returned.
    if (!response.isSuccessful) throw NetworkException.httpError(response)
    return response
}
