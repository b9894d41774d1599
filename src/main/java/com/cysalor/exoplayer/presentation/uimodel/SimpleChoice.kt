package com.cysalor.exoplayer.presentation.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the choices dialog: the label shown and the id handed back when it is picked.
 */
@Parcelize
data class SimpleChoice(
    val label: String,
    val id: Int
) : Parcelable
