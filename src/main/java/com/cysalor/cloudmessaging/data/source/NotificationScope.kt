package com.cysalor.cloudmessaging.data.source

import com.cysalor.networkmanager.core.NAAuthNetwork
import javax.inject.Inject

/**
 * Gives the client-credentials grant parameters for the push-service scope.
 */
class NotificationScope @Inject constructor() : NAAuthNetwork {
    override fun scope(): String = "NotificationsAPI"
    override fun params(): Map<String, String> = mapOf(
        "grant_type"    to "client_credentials",
        "scope"         to "cysalor.notifications",
        "client_id"     to "YOUR_CLIENT_ID",
        "client_secret" to "YOUR_CLIENT_SECRET"
    )
}
