/*
 * Holds a video's duration, large thumbnail and playback URL as a plain class, so instances are
 * compared by identity.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.uimodel

class VideoUIModel(
    val duration: Double,
    val largeThumbnail: String,
    val videoUrl: String
)
