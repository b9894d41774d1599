/*
 * Contract for logging: two Completable-returning calls, one for Firebase and one for general user
 * data.
 */
package com.cysalor.homework.core.logging.domain.repository

import com.cysalor.homework.core.logging.domain.param.LoggingParam
import io.reactivex.rxjava3.core.Completable

interface LogDataRepository {

    fun logToFireBase(loggingParam: LoggingParam): Completable
    fun logUserData(loggingParam: LoggingParam): Completable


}
