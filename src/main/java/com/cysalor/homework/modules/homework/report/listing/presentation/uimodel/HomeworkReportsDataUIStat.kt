/*
 * Holds list screen state that defaults to no expanded id, no refresh loading, no paged items and
 * the has-data flag off.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.uimodel

import androidx.paging.PagingData
import com.cysalor.homework.modules.homework.core.presentation.uimodel.HomeworkItemUIState

data class HomeworkReportsDataUIStat(
    val expandedId: Long? = null,
    val refreshLoading: Boolean = false,
    val item: PagingData<HomeworkItemUIState>? = null,
    val isListHasData: Boolean = false,
)
