package com.cysalor.exoplayer.presentation.uimodel

import androidx.annotation.StringRes
import com.cysalor.exoplayer.R

/**
 * A kind of player setting; title is the choices dialog's heading.
 */
enum class ChoicesType(@StringRes val title: Int) {
    /**
     * Each constant carries its own heading, so the dialog needs no lookup by type.
     */
    Speed(R.string.label_video_player_speed),
    Subtitle(R.string.label_video_player_subtitle)
}
