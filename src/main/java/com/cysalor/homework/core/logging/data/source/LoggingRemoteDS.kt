/*
 * Sends log records to the remote logging service and records analytics events, each returned as a
 * Completable built from the user passed in. logData fills device, app and portal details into the
 * caller's request object in place, then posts it through the injected network repository, auth
 * scope and Gson. logToFireBase logs a named analytics event tagged with the user's portal country
 * code.
 */
package com.cysalor.homework.core.logging.data.source

import android.content.Context
import android.os.Build

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.cysalor.homework.R
import com.cysalor.homework.core.logging.data.model.LoggingRequestData
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.NO_RESPONSE_POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class LoggingRemoteDS @Inject constructor(
    @ApplicationContext private val context: Context,
    private val network: NANetworkRepository,
    private val gson: Gson,
    private val loggingAuthScope: NAAuthNetwork
) {
    companion object {
        /**
         * Parameter keys for the analytics event bundle.
         */
        private const val USER_COUNTRY = "logging_param_country"
        private const val USER_GRADE = "logging_param_grade"
        private const val USER_LANGUAGE = "logging_param_language"
        private const val USER_TIME = "logging_param_time"
    }
    fun logData(loggingRequestData: LoggingRequestData, user: UserEntity): Completable {
        // Without a user id the request is sent without the user and device details
        try {
            // The throw lands in the empty catch and skips every assignment below. An exception
            // from any assignment likewise leaves the later fields unset.
            if (user.userId.isNullOrBlank()) {
                throw Exception()
            }
            loggingRequestData.apply {
                userId = user.userId
                appVersion = "1.2.0"
                clientType = "Android"
                os = "Android"
                osVersion = Build.VERSION.SDK_INT.toString()
                deviceModel = Build.MODEL
                deviceBrand = Build.BRAND
                // Reads deviceModel and appVersion assigned just above, so those lines must stay
                // before this one; the result looks like "<model>/<appVersion>".
                sessionId = "$deviceModel/$appVersion"
                appName = context.getString(R.string.app_name)
                portalId = user.userRoleEntity.portalInfo.portalId
            }

        } catch (e: Exception) { }
        // The post is sent whether or not the details were filled in, and the path, API version
        // and auth scope are fixed here.
        return "https://log.service.example/".NO_RESPONSE_POST(
            path = "logging",
            network = network,
            naAuthNetwork = loggingAuthScope,
            body = loggingRequestData,
            gson = gson,
            apiVersion = "3"
        )
    }

    fun logToFireBase(user: UserEntity, loggingEvent: String): Completable =
        Completable.fromCallable {
            // fromCallable defers the event until subscription, so nothing is logged unless the
            // returned Completable is subscribed.
            FirebaseAnalytics.getInstance(context).logEvent(
                loggingEvent, bundleOf(
                    USER_LANGUAGE to user.userRoleEntity.portalInfo.countryCode,
                    USER_COUNTRY to user.userRoleEntity.portalInfo.countryCode,
                    USER_GRADE to ""
                )
            )
        }
}
