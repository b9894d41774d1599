/*
 * Use case that forwards a LoggingParam to the repository's general user-data logging call, the
 * sibling of the Firebase use case.
 */
package com.cysalor.homework.core.logging.domain.interactor

import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.core.logging.domain.repository.LogDataRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogUserDataUseCase @Inject constructor(
    private val repo: LogDataRepository
) : CompletableUseCase<LoggingParam>() {

    /**
     * Returns the repository's Completable unchanged; no validation happens here.
     */
    public override fun invoke(params: LoggingParam): Completable {
        return repo.logUserData(params)
    }
}
