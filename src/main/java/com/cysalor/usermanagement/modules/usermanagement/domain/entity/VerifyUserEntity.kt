/*
 * Holds a user's portal account status and password-reset flag, and the reset token may be null.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

data class VerifyUserEntity(
    val portalId: String,
    val userId: String,
    val accountStatus: String,
    val needPasswordReset: Boolean,
    val resetToken: String?
)
