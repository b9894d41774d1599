/*
 * Gson maps snake_case JSON keys onto one part's marking result; the two lists and both feedback
 * fields are nullable and may be absent.
 */
package com.cysalor.homework.core.question.data.model

import com.google.gson.annotations.SerializedName

data class PartMarkResponse(
    @SerializedName("part_number") val partNumber: Int,
    @SerializedName("part_type") val partType: String,
    @SerializedName("correct_inputs") val correctInputs: List<InputCorrectResponse>?,
    @SerializedName("correct_choice_index") val correctChoices:  List<Int>?,
    @SerializedName("part_marking_result") val partMarkingResult: Int,
    @SerializedName("feedback_message") val feedbackMessage: String?,
    @SerializedName("feedback_message_code") val feedbackMessageCode: String?
)
