package com.cysalor.networkmanager.data.source.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Error payload that NetworkException.httpError parses from a failed response body, and each field
 * also accepts the alternate key spellings listed.
 */
data class ApiError(
    @SerializedName(value = "code", alternate = ["Code", "errorCode"])
    val code: Int = 0,
    @SerializedName(value = "message", alternate = ["Message", "errorMessage"])
    val message: String? = null,
    @SerializedName(value = "data", alternate = ["Data"])
    val data: String? = null
)
