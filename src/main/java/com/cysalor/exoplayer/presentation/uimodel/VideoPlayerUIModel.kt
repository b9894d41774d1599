package com.cysalor.exoplayer.presentation.uimodel

/**
 * The options the player settings offer; speeds holds normal speed (1f), the default state.
 */
data class VideoPlayerUIModel(
    val speeds: List<Float> = listOf(0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f)
)
