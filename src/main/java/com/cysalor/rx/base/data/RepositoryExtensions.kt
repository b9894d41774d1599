/*
 * Maps the success values of each RxJava stream type with successMapper, then, if an errorMapper
 * is given, passes the mapped stream and errorMappings to it and returns whatever stream it
 * builds. Without an errorMapper, the mapped stream is returned as is. The errorMappings map is
 * never read here; only errorMapper uses it.
 */
package com.cysalor.rx.base.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The same pattern repeats for Flowable, Maybe and Observable below. The mapping runs before
 * errorMapper, so errorMapper always receives a stream of M.
 */
fun <T, M> Single<T>.execute(
    successMapper: (T) -> M,
    errorMappings: Map<Int, Throwable> = mapOf(),
    errorMapper: ((Single<M>, Map<Int, Throwable>) -> Single<M>)? = null
): Single<M> = errorMapper?.invoke(map(successMapper), errorMappings) ?: map(successMapper)

fun <T, M> Flowable<T>.execute(
    successMapper: (T) -> M,
    errorMappings: Map<Int, Throwable> = mapOf(),
    errorMapper: ((Flowable<M>, Map<Int, Throwable>) -> Flowable<M>)? = null
): Flowable<M> =
    errorMapper?.invoke(map(successMapper), errorMappings) ?: map(successMapper)

fun <T, M> Maybe<T>.execute(
    successMapper: (T) -> M,
    errorMappings: Map<Int, Throwable> = mapOf(),
    errorMapper: ((Maybe<M>, Map<Int, Throwable>) -> Maybe<M>)? = null
): Maybe<M> = errorMapper?.invoke(map(successMapper), errorMappings) ?: map(successMapper)

fun <T, M> Observable<T>.execute(
    successMapper: (T) -> M,
    errorMappings: Map<Int, Throwable> = mapOf(),
    errorMapper: ((Observable<M>, Map<Int, Throwable>) -> Observable<M>)? = null
): Observable<M> = errorMapper?.invoke(map(successMapper), errorMappings) ?: map(successMapper)

/**
 * Completable carries no value, so there is no success step. The source itself goes to
 * errorMapper, or comes back unchanged.
 */
fun <T> Completable.execute(
    errorMappings: Map<Int, Throwable> = mapOf(),
    errorMapper: ((Completable, Map<Int, Throwable>) -> Completable)? = null
): Completable =
    errorMapper?.invoke(this, errorMappings) ?: this
