package com.cysalor.networkmanager.core

/**
 * Names the OAuth client-credentials token a request needs: scope() is the key the token is cached
 * under, params() the form sent to the token endpoint (empty params ask for the Amazon token).
 */
interface NAAuthNetwork {
    /**
     * Two implementations that return the same scope share one cached token.
     */
    fun scope(): String
    fun params(): Map<String, String>
}
