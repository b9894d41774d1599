package com.cysalor.usermanagement.core.data.auth

import com.cysalor.networkmanager.core.NAAuthNetwork

/**
 * Gives the client-credentials grant parameters for the "UserManagementAPI" scope (user and
 * portal services).
 */
class UserManagementScope : NAAuthNetwork {
    /**
     * A separate name from the OAuth scope requested below, cysalor.usermanagement, which covers
     * both user and portal services.
     */
    override fun scope(): String = "UserManagementAPI"
    override fun params(): Map<String, String> = mapOf(
        "grant_type"    to "client_credentials",
        "scope"         to "cysalor.usermanagement",
        "client_id"     to "YOUR_CLIENT_ID",
        "client_secret" to "YOUR_CLIENT_SECRET"
    )
}
