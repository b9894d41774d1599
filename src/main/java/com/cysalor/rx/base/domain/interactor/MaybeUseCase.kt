/*
 * Base for use cases that turn parameters into a Maybe result.
 */
package com.cysalor.rx.base.domain.interactor

import io.reactivex.rxjava3.core.Maybe

abstract class MaybeUseCase<in Params, out Type> {
    abstract operator fun invoke(params: Params): Maybe<@UnsafeVariance Type>
}
