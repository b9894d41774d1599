package com.cysalor.usermanagement.core

/**
 * Base URLs of the services the sign-in calls; each ends in "/" because the request path is
 * appended to it as it is.
 */
object UrlsConfig {
    const val userApi: String = "https://users.api.example/api/User/"
    /**
     * No path here, so request paths start at the host root.
     */
    const val portalAPI: String = "https://portals.api.example/"
    const val paymentAPI: String = "https://payments.api.example/api/payment/"
}
