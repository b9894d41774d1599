/*
 * Both fields have defaults, so the no-argument form means no video is loading.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.uimodel

data class ReportDetailsDataUIModel(
    val isVideoLoading: Boolean = false,
    val reportDetailsUIModel: ReportDetailsUIModel? = null
)
