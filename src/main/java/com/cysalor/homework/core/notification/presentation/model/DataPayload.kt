/*
 * Holds two strings that Gson reads from the JSON keys "screen" and "id".
 */
package com.cysalor.homework.core.notification.presentation.model

import com.google.gson.annotations.SerializedName

data class DataPayload(
    @SerializedName("screen") val screenName: String,
    @SerializedName("id") val id: String
)
