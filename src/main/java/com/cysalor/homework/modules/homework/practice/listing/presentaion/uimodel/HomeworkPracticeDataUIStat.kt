/*
 * Practice list UI state, holding expansion, refresh, selection and item states, with defaults for
 * an empty list.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel

import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.core.presentation.uimodel.HomeworkItemUIState

data class HomeworkPracticeDataUIStat(
    val expandedId: Long? = null,
    val refreshLoading: Boolean = false,
    val selectedHomeworkItem: HomeworkParam? = null,
    val item: List<HomeworkItemUIState> = emptyList(),
    var selectedItemPosition: Int? = null
)
