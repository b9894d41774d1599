/*
 * Holds the same video fields as a data class, giving value equality and copy().
 */
package com.cysalor.homework.modules.homework.report.details.presentation.uimodel

data class VideoUIState(
    val duration: Double,
    val largeThumbnail: String,
    val videoUrl: String
)
