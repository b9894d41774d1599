/*
 * Base for use cases that turn parameters into a Single result, whose invoke declares jsoup's
 * UnsupportedMimeTypeException.
 */
package com.cysalor.rx.base.domain.interactor

import io.reactivex.rxjava3.core.Single

import org.jsoup.UnsupportedMimeTypeException

abstract class SingleUseCase<in Params, out Type> {
    @Throws(UnsupportedMimeTypeException::class)
    abstract operator fun invoke(params: Params): Single<@UnsafeVariance Type>
}
