/*
 * Serializable data class, so it can pass through Java serialization, and every property is a
 * String. Only url and portalLocale default to null, while the other nullable fields must still be
 * passed explicitly.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import java.io.Serializable

data class PortalEntity(
    val portalId: String,
    val portalTitle: String,
    val url: String? = null,
    val countryCode: String?,
    val languageCode: String?,
    val portalLocale: String? = null,
    val portalLogoURL: String,
    val timeZone : String?,
    val clusterId : String?,
) : Serializable
