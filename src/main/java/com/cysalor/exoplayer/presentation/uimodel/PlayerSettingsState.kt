package com.cysalor.exoplayer.presentation.uimodel

/**
 * The settings applied to the player; speed 1f is normal speed.
 */
data class PlayerSettingsState(
    val speed: Float = 1f
)
