/*
 * Carries an email and the paymentCheck flag as one immutable value.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity.param

data class VerifyUserParam(
    val email: String,
    val paymentCheck: Boolean
)
