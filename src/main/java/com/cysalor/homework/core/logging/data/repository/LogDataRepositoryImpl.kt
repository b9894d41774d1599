/*
 * Loads the stored user on each call and hands it to the remote data source, so both methods wait
 * on local user data before any logging happens. logUserData first posts the request to the
 * logging service. Only when the action name is "Open" does it also record an analytics event.
 * logToFireBase records the analytics event alone.
 */
package com.cysalor.homework.core.logging.data.repository

import com.cysalor.homework.core.logging.data.model.mapper.toModel
import com.cysalor.homework.core.logging.data.source.LoggingRemoteDS
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.core.logging.domain.repository.LogDataRepository
import com.cysalor.rx.core.extension.flatMapCompletableIf
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class LogDataRepositoryImpl @Inject constructor(
    private val userLocalDS: UserLocalDS,
    private val loggingRemoteSource: LoggingRemoteDS,
    ) : LogDataRepository {

    /**
     * The post must complete before the conditional step runs. toSingleDefault(Unit) gives that
     * step a value to continue from, so a failed post also skips the analytics event.
     */
    override fun logUserData(loggingParam: LoggingParam): Completable = userLocalDS.getUserData().
    flatMapCompletable { user ->
        loggingRemoteSource.logData(loggingParam.toModel(), user).toSingleDefault(Unit)
            .flatMapCompletableIf(
                predicate = { loggingParam.actionName == "Open" },
                mapper = {
                    loggingRemoteSource.logToFireBase(user = user, loggingEvent = loggingParam.loggingEvent)
                }
            )
    }

    override fun logToFireBase(loggingParam: LoggingParam): Completable =
        userLocalDS.getUserData().flatMapCompletable { user ->
            loggingRemoteSource.logToFireBase(
                user = user, loggingEvent = loggingParam.loggingEvent
            )
        }
}
