/*
 * Domain contract for logging; the use case depends on it and LogDataRepositoryImpl implements it.
 */
package com.cysalor.usermanagement.modules.logging.domain.repository

import com.cysalor.usermanagement.modules.logging.domain.param.LoggingParam
import io.reactivex.rxjava3.core.Single

interface LogDataRepository {

    fun logToFireBase(loggingParam: LoggingParam): Single<Unit>

}
