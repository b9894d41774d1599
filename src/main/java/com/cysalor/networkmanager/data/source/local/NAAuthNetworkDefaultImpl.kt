/*
 * Holds an auth scope and params for Gson storage, turning a null scope or null params into an
 * empty string or map.
 */
package com.cysalor.networkmanager.data.source.local

import com.cysalor.networkmanager.core.NAAuthNetwork

internal class NAAuthNetworkDefaultImpl(
    private val scope: String?,
    private val params: Map<String, String>?,
) : NAAuthNetwork {
    override fun scope(): String = scope ?: ""

    override fun params(): Map<String, String> = params ?: mapOf()
}
