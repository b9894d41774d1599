package com.cysalor.exoplayer.presentation.uimodel

/**
 * What the player view reports through its playerStatus.
 */
enum class ExoPlayerState {
    LOADING,
    READY,
    /**
     * The last three are failures; the first two are normal progress.
     */
    NO_INTERNET_EXCEPTION,
    FILE_NOT_FOUND,
    ERROR
}
