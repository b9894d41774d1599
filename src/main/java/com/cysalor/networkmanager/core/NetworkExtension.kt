/*
 * Builds HTTP requests for a CysalorNetwork client as extension functions on a base URL string and
 * returns them as lazy RxJava streams. Each helper joins the receiver, a path and optional query
 * params into a URL, writes fixed accept and api-version headers into a mutable header map, and
 * hands an NANetworkBuilder with timeouts, cache settings and an optional NAAuthNetwork to the
 * network. Nothing is sent until the returned Single, Completable or Flowable is subscribed, and
 * each subscription runs the request again. Upload and download helpers turn callback-based
 * progress into Flowable emissions.
 */
package com.cysalor.networkmanager.core

import com.google.gson.Gson
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.domain.entity.NAUploadEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.repository.CysalorNetwork
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.io.File
import java.lang.reflect.Type

/**
 * Runs a GET and emits the response's data field as T. Cache age and the clear-cache flag go to
 * the builder's maxAge and defaultCache, and an optional error callback sees every failure before
 * it reaches the subscriber.
 */
fun <T : Any> String.GET(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    body: Any? = null,
    gson: Gson? = null,
    resultType: Type? = null, params: Map<String, Any>? = null, apiVersion: String, accept: String = "application/json",
    headers: MutableMap<String, String> = LinkedHashMap(), cacheMaxAge: Long = 0, withClearCache: Boolean = false,
    readTimeout: Long = 20000, writeTimeout: Long = 20000, connectTimeout: Long = 20000,
    doOnError: ((Throwable) -> Unit)? = null
): Single<T> {
    // When params is null the elvis adds an empty string, so the URL is exactly the receiver
    // followed by path; the receiver must therefore carry any separator the path lacks.
    val fullUrl = "${this}$path${params?.urlParams() ?: ""}"
    // Writes into the caller's map when one is passed, so any existing accept or api-version
    // values are overwritten and the caller sees these keys afterwards; the default argument gives
    // each call a fresh map.
    headers["accept"] = accept
    headers["api-version"] = apiVersion
    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.GET,
            fullUrl,
            headers,
            authInterceptor = naAuthNetwork,
            typ = resultType,
            timeoutConnection = connectTimeout,
            timeoutRead = readTimeout,
            timeoutWrite = writeTimeout,
            maxAge = cacheMaxAge,
            defaultCache = withClearCache
        )
    // With a body but no gson, setBody receives null, because the safe call on gson yields null
    // rather than JSON.
    body?.let {
        builder.setBody(gson?.toJson(it))
    }
    // fromCallable defers execute until subscription, and every subscriber re-runs it against the
    // same builder instance. A null data field makes the !! in the following map throw a
    // NullPointerException, which then travels the same error path as a network failure.
    return Single.fromCallable {
        network.execute<T>(builder)
    }
        .map { it.data!! }
        .onErrorResumeNext {
            // The callback runs as a side effect only; the original error is re-emitted unchanged,
            // so subscribers still receive it.
            doOnError?.invoke(it)
            Single.error(it)
        }.also {
            // also runs while the Single is being assembled, so this log line appears when GET is
            // called, even if nothing ever subscribes.
            Timber.d("NLNetworkLibrary: GET() called with: path = [$path], resultType = [$resultType], params = [$params] , fullUrl = [$fullUrl]")
        }
}

/**
 * Sends a DELETE and signals only completion or error; no response body is read. Unlike GET, it
 * passes no cache settings to the builder.
 */
fun String.DELETE(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    body: Any? = null,
    gson: Gson? = null,
    resultType: Type? = null, params: Map<String, String>? = null, apiVersion: String, accept: String = "application/json",
    headers: MutableMap<String, String> = LinkedHashMap(),
    readTimeout: Long = 20000, writeTimeout: Long = 20000, connectTimeout: Long = 20000,
    doOnError: ((Throwable) -> Unit)? = null
): Completable {
    val fullUrl = "${this}$path${params?.urlParams() ?: ""}"
    headers["accept"] = accept
    headers["api-version"] = apiVersion

    Timber.d("NLNetworkLibrary: GET() called with: path = [$path], resultType = [$resultType], params = [$params] , fullUrl = [$fullUrl]")
    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.DELETE,
            fullUrl,
            headers,
            authInterceptor = naAuthNetwork,
            typ = resultType,
            timeoutConnection = connectTimeout,
            timeoutRead = readTimeout,
            timeoutWrite = writeTimeout
        )
    body?.let {
        builder.setBody(gson?.toJson(it))
    }
    // Completes once executeWithNoResponse returns, and any exception it throws becomes the
    // Completable's error.
    return Completable.fromCallable {
        network.executeWithNoResponse(builder)
    }
        .onErrorResumeNext {
            doOnError?.invoke(it)
            Completable.error(it)
        }
}

/**
 * POST without authentication: authInterceptor is fixed to null. Kotlin picks this overload over
 * the next one because it has no naAuthNetwork parameter. Unlike GET, accept is always
 * application/json and cannot be changed.
 */
fun <T : Any> String.POST(
    path: String,
    network: CysalorNetwork,
    body: Any? = null,
    params: Map<String, String>? = null,
    gson: Gson,
    resultType: Type? = null, hasContentType: Boolean = true, apiVersion: String,
    headers: MutableMap<String, String> = LinkedHashMap(), cacheMaxAge: Long = 0, withClearCache: Boolean = false,
    readTimeout: Long = 20000, writeTimeout: Long = 20000, connectTimeout: Long = 20000,
    doOnError: ((Throwable) -> Unit)? = null
): Single<T> {
    val fullUrl = "${this}$path${params?.urlParams() ?: ""}"
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion
    // With hasContentType false no content-type is set here, so only a value the caller already
    // put in headers is sent.
    if (hasContentType)
        headers.putIfNull("content-type", "application/json")
    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.POST,
            fullUrl,
            headers,
            authInterceptor = null,
            typ = resultType,
            timeoutConnection = connectTimeout,
            timeoutRead = readTimeout,
            timeoutWrite = writeTimeout,
            maxAge = cacheMaxAge,
            defaultCache = withClearCache
        )
    body?.let {
        // gson is required in both POST overloads, so a non-null body is always sent as JSON text.
        builder.setBody(gson.toJson(it))
    }

    return Single.fromCallable {
        network.execute<T>(builder)
    }
        .map { it.data!! }
        .onErrorResumeNext {
            doOnError?.invoke(it)
            Single.error(it)
        }.also {
            Timber.d("NLNetworkLibrary: POST() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl]")
        }
}

/**
 * Same flow as the POST above, except that naAuthNetwork reaches the builder as its
 * authInterceptor.
 */
fun <T : Any> String.POST(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    body: Any? = null,
    params: Map<String, String>? = null,
    gson: Gson,
    resultType: Type? = null, hasContentType: Boolean = true, apiVersion: String,
    headers: MutableMap<String, String> = LinkedHashMap(), cacheMaxAge: Long = 0, withClearCache: Boolean = false,
    readTimeout: Long = 20000, writeTimeout: Long = 20000, connectTimeout: Long = 20000,
    doOnError: ((Throwable) -> Unit)? = null
): Single<T> {
    val fullUrl = "${this}$path${params?.urlParams() ?: ""}"
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion
    if (hasContentType)
        headers.putIfNull("content-type", "application/json")
    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.POST,
            fullUrl,
            headers,
            authInterceptor = naAuthNetwork,
            typ = resultType,
            timeoutConnection = connectTimeout,
            timeoutRead = readTimeout,
            timeoutWrite = writeTimeout,
            maxAge = cacheMaxAge,
            defaultCache = withClearCache
        )
    body?.let {
        builder.setBody(gson.toJson(it))
    }
    return Single.fromCallable {
        network.execute<T>(builder)
    }
        .map { it.data!! }
        .onErrorResumeNext {
            doOnError?.invoke(it)
            Single.error(it)
        }.also {
            Timber.d("NLNetworkLibrary: POST() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl]")
        }
}

/**
 * POST whose body is a ready-made string sent as-is, without Gson. Accept and content-type can
 * both be chosen, and versionApi defaults to "1.0". Unlike GET and POST it takes no error
 * callback.
 */
fun <T : Any> String.PostWithQueryMap(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    resultType: Type? = null, params: Map<String, String>? = null, versionApi: String = "1.0",
    body: String? = null,
    cacheMaxAge: Long = 0, withClearCache: Boolean = false,
    readTimeout: Long = 20000, writeTimeout: Long = 20000, connectTimeout: Long = 20000,
    accept: String = "application/json",
    contentType: String? = "application/json",
    headers: MutableMap<String, String> = LinkedHashMap()
): Single<T> {
    val fullUrl = "${this}$path${params?.urlParams() ?: ""}"
    headers["accept"] = accept
    // A null or empty contentType skips this write, so any content-type already in the caller's
    // map stays in place.
    if (!contentType.isNullOrEmpty())
        headers["content-type"] = contentType
    headers["api-version"] = versionApi

    Timber.d("NLNetworkLibrary: GET() called with: path = [$path], resultType = [$resultType], params = [$params] , fullUrl = [$fullUrl]")
    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.POST,
            fullUrl,
            headers,
            authInterceptor = naAuthNetwork,
            typ = resultType,
            timeoutConnection = connectTimeout,
            timeoutRead = readTimeout,
            timeoutWrite = writeTimeout,
            maxAge = cacheMaxAge,
            defaultCache = withClearCache
        )
    body?.let {
        builder.setBody(it)
    }
    return Single.fromCallable {
        network.execute<T>(builder)
    }.map { it.data!! }
        .onErrorResumeNext {
            // Re-emits the error unchanged; the stream fails exactly as it would without this
            // operator.
            Single.error(it)
        }
}

/**
 * POST that returns a Completable and discards the response. No result type is given to the
 * builder, and no error callback is taken.
 */
fun String.NO_RESPONSE_POST(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    body: Any? = null,
    params: Map<String, String>? = null,
    gson: Gson, hasContentType: Boolean = true, apiVersion: String,
    headers: MutableMap<String, String> = LinkedHashMap(),
    readTimeout: Long = 20000, writeTimeout: Long = 20000, connectTimeout: Long = 20000
): Completable {
    val fullUrl = "${this}$path${params?.urlParams() ?: ""}"
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion
    if (hasContentType)
        headers.putIfNull("content-type", "application/json")

    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.POST,
            fullUrl,
            headers,
            authInterceptor = naAuthNetwork,
            timeoutConnection = connectTimeout,
            timeoutRead = readTimeout,
            timeoutWrite = writeTimeout
        )
    body?.let {
        builder.setBody(gson.toJson(it))
    }
    return Completable.fromCallable {
        network.executeWithNoResponse(builder)
    }.onErrorResumeNext {
        Completable.error(it)
    }.also {
        Timber.d("NLNetworkLibrary: POST() called with: path = [$path],body = [$body] , fullUrl = [$fullUrl]")
    }
}

/**
 * Sends a PATCH with a required JSON body and reduces the outcome to a Completable.
 */
fun String.PATCH(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    body: Any,
    gson: Gson,
    resultType: Type? = null, apiVersion: String,
    headers: MutableMap<String, String> = LinkedHashMap(),
    readTimeout: Long = 20000, writeTimeout: Long = 20000, connectTimeout: Long = 20000
): Completable {
    // No params argument exists here, so the URL is only the receiver and path.
    val fullUrl = "${this}$path"
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion
    // Unlike POST, content-type is always passed to putIfNull, with no flag to skip it.
    headers.putIfNull("content-type", "application/json")
    // Here the serialized body goes through the builder constructor instead of setBody.
    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.PATCH,
            fullUrl,
            headers,
            body = gson.toJson(body),
            authInterceptor = naAuthNetwork,
            typ = resultType,
            timeoutConnection = connectTimeout,
            timeoutRead = readTimeout,
            timeoutWrite = writeTimeout
        )
    // The response is read as String and then dropped by ignoreElement, so callers learn only
    // success or failure.
    return Single.fromCallable {
        network.execute<String>(builder)
    }.onErrorResumeNext {
        Single.error(it)
    }.ignoreElement()
}

/**
 * Uploads a file with PUT and streams progress as NAUploadEntity values, then completes when the
 * network reports the upload finished.
 */
fun <T : Any> String.UPLOAD(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    file: File, responseType: Type?, apiVersion: String,
    headers: MutableMap<String, String> = LinkedHashMap(),
    params: Map<String, Any>? = null,
    readTimeout: Long = 20000, writeTimeout: Long = 20000, connectTimeout: Long = 20000
): Flowable<NAUploadEntity<T>> {
    val fullUrl = "${this}$path"
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion
    // params goes to the builder as its fourth positional argument, with an empty map when null,
    // instead of being added to the URL.
    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.PUT,
            fullUrl,
            headers,
            params ?: emptyMap(),
            authInterceptor = naAuthNetwork,
            typ = responseType,
            timeoutConnection = connectTimeout,
            timeoutRead = readTimeout,
            timeoutWrite = writeTimeout
        )
    // This log runs when UPLOAD is called; the one in doOnSubscribe runs once for each
    // subscription.
    Timber.d("NLNetworkLibrary: UPLOAD() called with: path = [$path], file = [$file], responseType = [$responseType], headers = [$headers], params = [$params]")
    // The create lambda runs on every subscription and starts a new upload. BUFFER queues every
    // progress event, so a slow subscriber loses none of them.
    return Flowable.create<NAUploadEntity<T>>({ emitter ->
        network.uploadWithProgress(builder, file, "", object : UploadStates<T> {
            override fun onUpload(uploadEntity: NAUploadEntity<T>) {
                emitter.onNext(uploadEntity)
            }

            override fun onError(error: Throwable) {
                emitter.onError(error)
            }

            // After onComplete or onError the emitter drops any later callbacks, so events that
            // arrive after the first terminal signal never reach subscribers.
            override fun onFinish() {
                emitter.onComplete()
            }
        })
    }, BackpressureStrategy.BUFFER).onErrorResumeNext(io.reactivex.rxjava3.functions.Function {
        Flowable.error<NAUploadEntity<T>>(it)
    }).doOnSubscribe {
        Timber.d("NLNetworkLibrary: UPLOAD() subscribed with: path = [$path], file = [${file.name}]")
    }
}

/**
 * Uploads a file by POST and emits the response's data field. Headers are built locally, so
 * callers cannot add their own, and no timeouts are given, which leaves the builder's defaults in
 * place.
 */
fun <T : Any> String.POSTFILE(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork?,
    apiVersion: String,
    params: Map<String, Any>? = null,
    file: File,
    resultType: Type? = null
): Single<T> {
    val fullUrl = "${this}$path"
    val headers = linkedMapOf<String, String>()
    headers["accept"] = "application/json"
    headers["api-version"] = apiVersion

    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.POST,
            fullUrl,
            headers,
            params ?: emptyMap(),
            authInterceptor = naAuthNetwork,
            typ = resultType
        )
    Timber.d("NLNetworkLibrary: Upload [POST()] called with: path = [$path], resultType = [$resultType], params = [$params], file = [${file.absolutePath}] , fullUrl = [$fullUrl]")
    return Single.fromCallable {
        // A null data field in the upload result fails the Single through the !! in the map that
        // follows.
        network.upload<T>(builder, file, "image")
    }.map { it.data!! }.onErrorResumeNext {
        return@onErrorResumeNext Single.error(it)
    }
}

/**
 * PUTs a file to a URL given in full by the receiver, with no path or params added. Only the
 * caller's headers are sent, without the accept or api-version defaults, and there is no error
 * callback.
 */
fun String.PUTFILE_TO_S3(
    network: CysalorNetwork,
    file: File,
    headers: MutableMap<String, String>,
    naAuthNetwork: NAAuthNetwork? = null,
    resultType: Type? = null,
    readTimeout: Long = 20000, writeTimeout: Long = 20000, connectTimeout: Long = 20000
): Completable {
    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.PUT,
            this,
            headers,
            authInterceptor = naAuthNetwork,
            typ = resultType,
            timeoutConnection = connectTimeout,
            timeoutRead = readTimeout,
            timeoutWrite = writeTimeout
        )
    return Completable.fromCallable {
        // The third argument comes from the file itself through getMinType, and the upload's
        // return value is ignored.
        network.uploadPut(builder, file, file.getMinType())
    }
}

/**
 * Downloads the receiver URL into file and streams progress percentages. The default timeouts are
 * higher than those of the other helpers.
 */
fun String.downloadFile(
    network: CysalorNetwork,
    file: File,
    headers: MutableMap<String, String>,
    naAuthNetwork: NAAuthNetwork? = null,
    readTimeout: Long = 30000, writeTimeout: Long = 90000, connectTimeout: Long = 90000
): Flowable<Int> {
    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.GET,
            this,
            headers,
            authInterceptor = naAuthNetwork,
            timeoutConnection = connectTimeout,
            timeoutRead = readTimeout,
            timeoutWrite = writeTimeout
        )
    // LATEST keeps only the newest unread percentage when the subscriber falls behind, so
    // intermediate values can be skipped, but a final 100 is still delivered.
    return Flowable.create<Int>({ emitter ->
        network.downloadFile(builder, file, object : FileDownloader.DownloadProgress {
            override fun progress(percentage: Int) {
                emitter.onNext(percentage)
                // Completion depends on a report of exactly 100. For reports 40, 80 and 100 the
                // subscriber gets 40, 80, 100 and then completion; if 100 never comes, the
                // Flowable stays open.
                if (percentage == 100)
                    emitter.onComplete()
            }
        })
    }, BackpressureStrategy.LATEST)
}

/**
 * Same flow as downloadFile, but the request is a POST carrying a raw string body, and a report of
 * 100 ends the stream without being emitted.
 */
fun String.downloadFileWithPost(
    network: CysalorNetwork,
    file: File, body: String,
    headers: MutableMap<String, String>,
    naAuthNetwork: NAAuthNetwork? = null,
    readTimeout: Long = 30000, writeTimeout: Long = 90000, connectTimeout: Long = 90000
): Flowable<Int> {
    val builder =
        NANetworkBuilder(
            NANetworkBuilder.Method.POST,
            this,
            headers,
            body = body,
            authInterceptor = naAuthNetwork,
            timeoutConnection = connectTimeout,
            timeoutRead = readTimeout,
            timeoutWrite = writeTimeout
        )
    return Flowable.create<Int>({ emitter ->
        network.downloadFile(builder, file, object : FileDownloader.DownloadProgress {
            override fun progress(percentage: Int) {
                // For reports 40, 80 and 100 the subscriber gets 40 and 80, then completion;
                // unlike downloadFile, the value 100 is never emitted.
                if (percentage != 100)
                    emitter.onNext(percentage)
                else emitter.onComplete()
            }
        })
    }, BackpressureStrategy.LATEST)
}
