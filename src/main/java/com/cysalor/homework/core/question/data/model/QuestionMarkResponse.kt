/*
 * Gson maps a question's marking reply, with one entry in parts per marked part; only
 * instance_number, mapped_id and marking_result need renamed keys.
 */
package com.cysalor.homework.core.question.data.model

import com.google.gson.annotations.SerializedName

data class QuestionMarkResponse(
    val id: Long,
    @SerializedName("instance_number") val instanceNumber: Int,
    val locale: String,
    @SerializedName("mapped_id") val mappedId: Long,
    @SerializedName("marking_result") val markingResult: Int,
    val parts: List<PartMarkResponse>
)
