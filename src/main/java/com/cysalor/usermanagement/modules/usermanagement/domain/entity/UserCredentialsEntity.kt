package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import android.net.Uri
import java.io.Serializable

/**
 * Serializable: the Uri is not, so portalPic is left out of the serialized form (nothing reads it
 * after the entity is handed on); every field defaults to null.
 */
data class UserCredentialsEntity(
    val userName: String? = null,
    val firstName: String? = null,
    @Transient val portalPic: Uri? = null,
    val password: String? = null,
    val retrieveUserCredentialError : Throwable? = null
) : Serializable
