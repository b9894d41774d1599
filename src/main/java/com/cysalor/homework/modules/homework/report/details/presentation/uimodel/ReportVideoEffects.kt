/*
 * Outcomes of a video request: a URL to show, or an error alert.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.uimodel

sealed class ReportVideoEffects {
    data class ShowVideo(val videoUrl: String) : ReportVideoEffects()
    data class ShowVideoErrorAlerter(val message: Int) : ReportVideoEffects()
}
