/*
 * Both fields default, so an empty constructor gives no loading and no report state.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.uimodel

data class ReportDetailsDataUIState(
    val isVideoLoading: Boolean = false,
    val reportDetailsUIState: ReportDetailsUIState? = null
)
