package com.cysalor.cloudmessaging.data.source

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The device's push token, from Firebase Messaging.
 */
open class CMRemoteDS @Inject constructor() {

    open fun getCMToken(): Single<String> = Single.create { emitter ->
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { emitter.onSuccess(it) }
            .addOnFailureListener { emitter.onError(it) }
    }

    open fun unRegisterCMToken(): Completable = Completable.create { emitter ->
        FirebaseMessaging.getInstance().deleteToken()
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }
}
