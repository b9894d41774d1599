/*
 * Data class whose two ids default to fixed values, while the status and reset flag must always be
 * given.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

data class PasswordEntity(
    val portalId: Long = 640126927865,
    val userId: Long = 450182567560,
    val accountStatus: String,
    val needPasswordReset: Boolean,
)
