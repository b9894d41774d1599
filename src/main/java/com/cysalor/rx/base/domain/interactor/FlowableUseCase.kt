package com.cysalor.rx.base.domain.interactor

import io.reactivex.rxjava3.core.Flowable

/**
 * Contract for a use case that emits a stream of values.
 */
abstract class FlowableUseCase<in Params, out Type> {
    abstract operator fun invoke(params: Params): Flowable<@UnsafeVariance Type>
}
