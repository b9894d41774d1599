package com.cysalor.rx.base.domain.interactor

import io.reactivex.rxjava3.core.Completable

/**
 * Contract for a use case that only completes or fails.
 */
abstract class CompletableUseCase<in Params> {
    /**
     * Params is in: a CompletableUseCase<Any> can serve as a CompletableUseCase<String>.
     */
    abstract operator fun invoke(params: Params): Completable
}
