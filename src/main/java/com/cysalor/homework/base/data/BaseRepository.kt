/*
 * Hands the request to the execute extension with the caller's success mapper and an error mapper
 * that calls attachDomainError with the same map from integer codes to DomainException, which is
 * empty by default.
 */
package com.cysalor.homework.base.data

import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.rx.base.data.execute
import io.reactivex.rxjava3.core.Single

open class BaseRepository {
    fun <T, R> execute(
        request: Single<T>,
        successMapper: (T) -> R,
        errorMappings: Map<Int, DomainException> = mapOf()
    ): Single<R> = request.execute(
        successMapper = successMapper,
        errorMapper = { single, _ -> single.attachDomainError(errorMappings) },
        errorMappings = errorMappings
    )

}
