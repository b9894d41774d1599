package com.cysalor.cloudmessaging.data.repository

import android.content.SharedPreferences

import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.cloudmessaging.data.source.CMLocalDS
import com.cysalor.cloudmessaging.data.source.CMRemoteDS
import com.cysalor.cloudmessaging.data.source.CMTokenRegistration
import com.cysalor.cloudmessaging.domain.param.TokenRegistrationParam
import com.cysalor.cloudmessaging.domain.repository.CMRepository
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.rx.core.extension.flatMapCompletableIf

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

class CMRepositoryImpl @Inject constructor(
    private val cmRemoteDS: CMRemoteDS,
    private val cmTokenRegistration: CMTokenRegistration,
    private val cmLocalDS: CMLocalDS,
    private val sharedPreference: SharedPreferences,
    private val json: Gson
) : CMRepository {

    companion object {
        private const val PREF_KEY_CLOUD_MESSAGING_TOKEN = "token"
        private const val PREF_USER_ID = "userId"
        private const val PREF_APP_NAME = "appName"
        private const val PREF_EXTRA_DATA = "extraData"
    }

    override fun registerCMToken(
        registrationParam: TokenRegistrationParam
    ): Completable {
        return getCloudMessagingToken()
            .flatMapCompletableIf({ it.isEmpty() }) {
                cmRemoteDS.getCMToken()
                    .flatMapCompletable {
                        // concatArray runs in order, so the token is saved locally only after
                        // server registration completes or returns 400; any other error skips the
                        // save.
                        Completable.concatArray(
                            cmTokenRegistration.registerCMToken(
                                it,
                                registrationParam.userId,
                                registrationParam.appName,
                                registrationParam.extraData
                            ).onErrorResumeNext { error ->
                                // a 400 response is treated as success
                                if (error is NAException && error.statusCode == 400)
                                    // Swallowing 400 here still lets the token be saved below.
                                    Completable.complete()
                                else
                                    Completable.error(error)
                            },
                            saveCloudMessagingToken(
                                it,
                                registrationParam.userId,
                                registrationParam.appName,
                                registrationParam.extraData
                            )
                        ).subscribeOn(Schedulers.io())
                    }
            }
    }

    override fun unRegisterCMToken(): Completable {
        return getCloudMessagingToken()
            .flatMapCompletableIf({ it.isNotEmpty() }) {
                // Order matters: the server deletion uses the stored user, app name and extra
                // data, so the local reset must come last.
                Completable.concatArray(
                    cmTokenRegistration.deleteCMToken(
                        getCloudMessagingToken().blockingGet()!!,
                        getUserId().blockingGet(),
                        getAppName(),
                        getExtraData()
                    ),
                    cmRemoteDS.unRegisterCMToken(),
                    saveCloudMessagingToken("", null, "", HashMap())
                )
            }
    }

    override fun updateCMToken(token: String): Completable {
        // A refreshed token is sent only if one was registered before; otherwise it is ignored
        // until registerCMToken runs.
        return getCloudMessagingToken().flatMapCompletableIf({ it.isNotEmpty() }) {
            cmTokenRegistration.registerCMToken(
                token,
                getUserId().blockingGet(),
                getAppName(),
                getExtraData()
            )
                .andThen(saveCloudMessagingToken(token))
        }
    }

    override fun getTotalMessagesCount() = cmLocalDS.getTotalMessagesCount()

    override fun getScreensMessagesCount() = cmLocalDS.getScreensMessagesCount()

    /**
     * Each count change is followed by persisting all screen counts, so memory and storage stay in
     * step.
     */
    override fun updateScreenMessagesCount(screenName: String) =
        cmLocalDS.updateScreenMessagesCount(screenName)
            .concatWith(cmLocalDS.saveScreensMessagesCount())

    override fun saveScreensMessagesCount() =
        cmLocalDS.saveScreensMessagesCount()

    override fun markScreenMessagesRead(screenName: String): Completable =
        cmLocalDS.markScreenMessagesRead(screenName)
            .concatWith(cmLocalDS.saveScreensMessagesCount())

    override fun clearMessagesCount() =
        cmLocalDS.clearMessagesCount()

    private fun saveCloudMessagingToken(
        token: String,
        userId: Long? = null,
        appName: String? = null,
        extraData: HashMap<String, String>? = null
    ): Completable =
        Completable.fromCallable {
            // commit = true writes synchronously, so the save finishes before the Completable
            // completes.
            sharedPreference.edit(commit = true) {
                putString(PREF_KEY_CLOUD_MESSAGING_TOKEN, token)
                // Null arguments leave the existing value untouched rather than clearing it.
                userId?.let { putLong(PREF_USER_ID, it) }
                appName?.let { putString(PREF_APP_NAME, appName) }
                extraData?.let { putString(PREF_EXTRA_DATA, json.toJson(extraData)) }
            }
        }

    private fun getCloudMessagingToken() = Single.fromCallable {
        // An empty string means no token is registered; orEmpty guards a stored null.
        sharedPreference.getString(PREF_KEY_CLOUD_MESSAGING_TOKEN, "").orEmpty()
    }

    private fun getAppName() = sharedPreference.getString(PREF_APP_NAME, "").orEmpty()

    private fun getUserId() = Single.fromCallable {
        // Returns 0 when no user id was ever saved.
        sharedPreference.getLong(PREF_USER_ID, 0L)
    }

    private fun getExtraData(): HashMap<String, String>? {
        val jsonString = sharedPreference.getString(PREF_EXTRA_DATA, null)
        val mapType = object : TypeToken<HashMap<String, String>>() {}.type
        // With no stored extra data Gson receives null and returns null.
        return json.fromJson<HashMap<String, String>>(jsonString, mapType)
    }
}
