/*
 * Sends a named Firebase Analytics event with an empty parameter bundle, wrapped in a Single so
 * that nothing is sent until something subscribes.
 */
package com.cysalor.usermanagement.modules.logging.data.source

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LoggingRemoteDS @Inject constructor(@ApplicationContext private val context: Context) {

    fun logToFireBase(loggingEvent: String): Single<Unit> {
        // fromCallable runs the block again on each subscription, and an exception thrown there is
        // emitted as onError instead of escaping to the caller.
        return Single.fromCallable {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent(loggingEvent, bundleOf())
        }
    }

}
