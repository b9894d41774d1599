/*
 * Describes the logging API's client-credentials authentication: its scope name and the token
 * request parameters.
 */
package com.cysalor.homework.core.logging.data

import com.cysalor.networkmanager.core.NAAuthNetwork

class LoggingScope : NAAuthNetwork {
    override fun scope(): String = "LoggingAPI"
    override fun params(): Map<String, String> = mapOf(
        "grant_type"    to "client_credentials",
        "scope"         to "cysalor.logging",
        "client_id"     to "YOUR_CLIENT_ID",
        "client_secret" to "YOUR_CLIENT_SECRET"
    )
}
