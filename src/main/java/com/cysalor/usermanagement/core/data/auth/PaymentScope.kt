/*
 * scope() names the credentials and params() returns the four form fields of the grant, building a
 * new read-only map on each call.
 */
package com.cysalor.usermanagement.core.data.auth

import com.cysalor.networkmanager.core.NAAuthNetwork

/**
 * Gives the client-credentials grant parameters for the "PaymentAPI" scope.
 */
class PaymentScope : NAAuthNetwork {
    override fun scope(): String = "PaymentAPI"
    override fun params(): Map<String, String> = mapOf(
        "grant_type"    to "client_credentials",
        "scope"         to "cysalor.payment",
        "client_id"     to "YOUR_CLIENT_ID",
        "client_secret" to "YOUR_CLIENT_SECRET"
    )
}
