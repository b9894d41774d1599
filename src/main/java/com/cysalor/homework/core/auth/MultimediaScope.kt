/*
 * Implements NAAuthNetwork for one API: scope gives its name and params builds its token-request
 * fields.
 */
package com.cysalor.homework.core.auth

import com.cysalor.networkmanager.core.NAAuthNetwork

/**
 * Gives the client-credentials grant parameters for the "MultimediaAPI" scope.
 */
class MultimediaScope : NAAuthNetwork {
    override fun scope(): String = "MultimediaAPI"
    /**
     * Builds a new map on each call. The scope field sent is "cysalor.multimedia", not the name
     * scope returns.
     */
    override fun params(): Map<String, String> = mapOf(
        "grant_type"    to "client_credentials",
        "scope"         to "cysalor.multimedia",
        "client_id"     to "YOUR_CLIENT_ID",
        "client_secret" to "YOUR_CLIENT_SECRET"
    )
}
