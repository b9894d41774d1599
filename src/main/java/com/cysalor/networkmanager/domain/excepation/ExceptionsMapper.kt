/*
 * Extension functions that turn any error from a Single, Flowable or Completable into a
 * DomainException through mapToDomainException. HTTP NAExceptions are looked up by status code in
 * a caller-supplied map. The attachDomain* variants first map 404 to EmptyResultException, which
 * caller entries can override, and then delegate to attachDomainErrorMapper.
 */
package com.cysalor.networkmanager.domain.excepation

import android.util.Log
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * these extension fun use to map NAException -> DomainException to help in handle exception in domain layer
 */

fun <T> Single<T>.attachDomainErrorMapper(
    errorMappings: Map<Int, DomainException> = mapOf()
): Single<T> {
    return this.onErrorResumeNext {
        Single.error(it.mapToDomainException(errorMappings))
    }
}

fun <T> Flowable<T>.attachDomainErrorMapper(
    errorMappings: Map<Int, DomainException> = mapOf()
): Flowable<T> {
    return this.onErrorResumeNext { err: Throwable ->
        Flowable.error(err.mapToDomainException(errorMappings))
    }
}

fun Completable.attachDomainErrorMapper(
    errorMappings: Map<Int, DomainException> = mapOf()
): Completable {
    return this.onErrorResumeNext {
        val ex = it.mapToDomainException(errorMappings)
        // Stores the caught throwable on the mapped exception so that doOnError below can log it;
        // the Single and Flowable mappers do not set it.
        ex.originalException=it
        Completable.error(ex)
    }.doOnError{
        // The cast holds because the resume step above emits only DomainException errors.
        Log.e("DomainException",(it as DomainException).originalException.toString()+" mapToDomainError: original error ")
    }
}

/**
 * For example, an HTTP NAException with status 500 and an empty map yields UnexpectedResponse. A
 * network-kind NAException yields NotDeliveredRequest whatever the map holds, and a
 * non-NAException yields UnexpectedResponse.
 */
fun Throwable.mapToDomainException(errorMappings: Map<Int, DomainException>): DomainException {
    return if (this is NAException) {
        when (this.kind) {
            NAException.Kind.HTTP -> errorMappings[statusCode] ?: UnexpectedResponse

            NAException.Kind.NETWORK -> NotDeliveredRequest
            else -> UnexpectedResponse
        }
    } else UnexpectedResponse
}

fun <T> Single<List<T>>.attachDomainListError(
    errorMappings: Map<Int, DomainException> = mapOf()
): Single<List<T>> {
    val exceptionsMap = HashMap<Int, DomainException>()
    exceptionsMap[404] = EmptyResultException
    if (errorMappings.isNotEmpty()) {
        // putAll runs after the default is set, so a caller mapping for 404 replaces
        // EmptyResultException.
        exceptionsMap.putAll(errorMappings)
    }
    // A successful but empty list is also reported as EmptyResultException, the same as a 404.
    return this.attachDomainErrorMapper(exceptionsMap).flatMap { list ->
        if (list.isEmpty()) {
            Single.error(EmptyResultException)
        } else {
            Single.just(list)
        }
    }
}

fun <T> Single<T>.attachDomainError(
    errorMappings: Map<Int, DomainException> = mapOf()
): Single<T> {
    val exceptionsMap = HashMap<Int, DomainException>()
    exceptionsMap[404] = EmptyResultException
    if (errorMappings.isNotEmpty()) {
        exceptionsMap.putAll(errorMappings)
    }
    return this.attachDomainErrorMapper(exceptionsMap)
}

fun <T> Flowable<T>.attachDomainError(
    errorMappings: Map<Int, DomainException> = mapOf()
): Flowable<T> {
    val exceptionsMap = HashMap<Int, DomainException>()
    exceptionsMap[404] = EmptyResultException
    if (errorMappings.isNotEmpty()) {
        exceptionsMap.putAll(errorMappings)
    }
    return this.attachDomainErrorMapper(exceptionsMap)
}
