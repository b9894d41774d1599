/*
 * Carries a nullable email-step value, a refresh flag and optional paged report items.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.uimodel

import androidx.paging.PagingData

data class HomeworkReportsDataUIModel(
    val navigateToEmailStepScreen: Int?,
    val showRefreshLoading: Boolean,
    val list: PagingData<HomeworkReportItemUIModel>? = null
)
