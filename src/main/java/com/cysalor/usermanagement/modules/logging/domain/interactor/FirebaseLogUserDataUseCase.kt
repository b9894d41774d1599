/*
 * Domain use case that passes a logging parameter straight to the repository; callers record an
 * analytics event through it without touching the data layer.
 */
package com.cysalor.usermanagement.modules.logging.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.usermanagement.modules.logging.domain.param.LoggingParam
import com.cysalor.usermanagement.modules.logging.domain.repository.LogDataRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FirebaseLogUserDataUseCase @Inject constructor(
    private val repo: LogDataRepository
) : SingleUseCase<LoggingParam, Unit>() {
    override fun invoke(params: LoggingParam): Single<Unit> {
        return repo.logToFireBase(params)
    }

}
