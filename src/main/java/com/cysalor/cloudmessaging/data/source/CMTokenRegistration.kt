package com.cysalor.cloudmessaging.data.source

import com.google.gson.Gson
import com.cysalor.cloudmessaging.core.CloudMessageUrlsConfig
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.NO_RESPONSE_POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import io.reactivex.rxjava3.core.Completable
import java.util.HashMap
import javax.inject.Inject

/**
 * Registers and deletes the push token with the push service, for a user and an app.
 */
class CMTokenRegistration @Inject constructor(
    private val network: NANetworkRepository,
    private val authScope: NAAuthNetwork,
    private val gson: Gson
) {

    fun registerCMToken(
        token: String,
        userId: Long?,
        appName: String?,
        extraData: HashMap<String, String>?
    ): Completable = send("RegisterToken", token, userId, appName, extraData)

    fun deleteCMToken(
        token: String,
        userId: Long,
        appName: String,
        extraData: HashMap<String, String>?
    ): Completable = send("DeleteToken", token, userId, appName, extraData)

    private fun send(
        path: String,
        token: String,
        userId: Long?,
        appName: String?,
        extraData: HashMap<String, String>?
    ) = CloudMessageUrlsConfig.NOTIFICATION_API.NO_RESPONSE_POST(
        path,
        network,
        authScope,
        body = mapOf(
            "token" to token,
            "userId" to userId,
            "appName" to appName,
            "extraData" to extraData
        ),
        gson = gson,
        apiVersion = "1"
    )
}
