/*
 * Gson request model for one answered part. The mapper fills either selected_choice_index or
 * user_inputs and leaves the other empty.
 */
package com.cysalor.homework.core.question.data.model.param

import com.google.gson.annotations.SerializedName

data class Part(
    @SerializedName("part_number")
    val partNumber: Int,
    @SerializedName("part_type")
    val partType: String,
    @SerializedName("user_inputs")
    val userInputs: List<UserInput>?,
    @SerializedName("selected_choice_index")
    val selectedChoice: List<Int>?,
)
