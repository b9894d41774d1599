/*
 * Gson request body for marking a question. locale and action have no @SerializedName, so they go
 * out under their Kotlin names. The var fields can be reassigned after construction.
 */
package com.cysalor.homework.core.question.data.model.param

import com.google.gson.annotations.SerializedName

data class QuestionMarkParam(
    @SerializedName("question_id")
    val id: Long,
    @SerializedName("instance_number")
    val instanceNumber: Int,
    var locale: String = "",
    @SerializedName("mapped_id")
    val mappedId: Long,
    var action: String?,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("item_type")
    var itemType: String?,
    @SerializedName("item_id")
    var itemId: String?,
    @SerializedName("portal_id")
    var portalId: String? = null,
    val parts: List<Part>?
)
