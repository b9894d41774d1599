/*
 * Gson model of one portal from a remote call; several fields also accept an alternate key, so
 * payloads that name them either way fill the same properties.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

/**
 * Writing this back to JSON uses each primary key, such as portalTitle, and never its alternate.
 */
data class PortalResponse(
    @SerializedName("portalId")
    val portalId: String,

    @SerializedName("clusterId")
    val clusterId: String?,

    @SerializedName(value = "portalTitle", alternate = ["title"])
    val portalTitle: String,

    @SerializedName("url")
    val url: String?,

    @SerializedName(value = "portalCountryCode", alternate = ["country"])
    val countryCode: String?,

    @SerializedName(value = "portalLanguage", alternate = ["language"])
    val languageCode: String?,

    @SerializedName("portalLocale")
    val portalLocale: String?,

    @SerializedName(value = "portalLogoURL", alternate = ["logoURL"])
    val portalLogoURL: String,

    @SerializedName("timeZone")
    val timeZone: String?
)
