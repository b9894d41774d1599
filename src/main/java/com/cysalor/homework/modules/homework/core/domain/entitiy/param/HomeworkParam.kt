/*
 * Parcelable argument holding a homework id and language, with edit mode off by default and an
 * optional duration.
 */
package com.cysalor.homework.modules.homework.core.domain.entitiy.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeworkParam(
    val id: Long,
    val language: String,
    val isEditMode: Boolean = false,
    val duration: String? = null,
    ) : Parcelable
