/*
 * Screen data for the practice list, with navigation target, refresh flag, selection and item
 * models.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel

import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam

data class HomeworkPracticeDataUIModel(
    val navigateToEmailStepScreen: Int?,
    val showRefreshLoading: Boolean,
    val selectedHomeworkItem: HomeworkParam? = null,
    val list: List<HomeworkPracticeItemUIModel> = emptyList(),
    var selectedItemPosition: Int? = null
)
