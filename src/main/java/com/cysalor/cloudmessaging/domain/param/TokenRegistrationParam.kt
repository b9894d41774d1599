package com.cysalor.cloudmessaging.domain.param

import java.util.HashMap

/**
 * Who the push token is registered for; extraData is sent along with the token when given.
 */
data class TokenRegistrationParam(
    val userId: Long,
    val appName: String,
    val extraData: HashMap<String, String>? = null
)
