package com.cysalor.exoplayer.presentation.uimodel

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Carried in the choices dialog's arguments.
 */
@Parcelize
data class ChoicesDialogUIModel(
    @StringRes val title: Int,
    val type: ChoicesType,
    val choices: List<SimpleChoice>
) : Parcelable
