/*
 * Describes one video; Gson reads duration and largeThumbnail from the capitalised keys Duration
 * and LargeThumbnail.
 */
package com.cysalor.homework.modules.homework.report.details.data.model

import com.google.gson.annotations.SerializedName

data class HomeworkVideoData(
    @SerializedName("Duration")
    val duration: Double,
    @SerializedName("LargeThumbnail")
    val largeThumbnail: String,
    val MP4Video: String
)
