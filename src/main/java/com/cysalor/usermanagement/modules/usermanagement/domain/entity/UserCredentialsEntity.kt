package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import android.net.Uri
import java.io.Serializable

/**
 * Serializable, yet Uri and Throwable are held too, so those values must be serializable as well;
 * every field defaults to null.
 */
data class UserCredentialsEntity(
    val userName: String? = null,
    val firstName: String? = null,
    val portalPic: Uri? = null,
    val password: String? = null,
    val retrieveUserCredentialError : Throwable? = null
) : Serializable
