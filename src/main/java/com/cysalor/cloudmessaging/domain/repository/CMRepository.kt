package com.cysalor.cloudmessaging.domain.repository

import com.cysalor.cloudmessaging.domain.param.TokenRegistrationParam
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface CMRepository {

    fun registerCMToken(registrationParam: TokenRegistrationParam): Completable

    fun unRegisterCMToken(): Completable

    fun updateCMToken(token: String): Completable

    fun getTotalMessagesCount(): Flowable<Int>

    fun getScreensMessagesCount(): Flowable<Map<String, Int>>

    fun updateScreenMessagesCount(screenName: String): Completable

    fun saveScreensMessagesCount(): Completable

    fun markScreenMessagesRead(screenName: String): Completable

    fun clearMessagesCount(): Completable
}
