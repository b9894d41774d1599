/*
 * Data-layer implementation of the logging repository: it takes the event name out of the
 * parameter object and returns the remote source's Single unchanged.
 */
package com.cysalor.usermanagement.modules.logging.data.repository

import com.cysalor.usermanagement.modules.logging.data.source.LoggingRemoteDS
import com.cysalor.usermanagement.modules.logging.domain.param.LoggingParam
import com.cysalor.usermanagement.modules.logging.domain.repository.LogDataRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LogDataRepositoryImpl @Inject constructor(private val loggingRemoteSource: LoggingRemoteDS) :
        LogDataRepository {

    override fun logToFireBase(loggingParam: LoggingParam): Single<Unit> {
        // Only the event name string reaches the remote source.
        return loggingRemoteSource.logToFireBase(loggingParam.loggingEvent)
    }
}
