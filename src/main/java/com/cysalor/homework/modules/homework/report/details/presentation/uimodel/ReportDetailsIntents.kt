/*
 * Lists the requests the report details screen can make: load a report, fetch a question's video
 * URL, or go back.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.uimodel

import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.report.details.domain.entity.params.QuestionVideoParam

sealed class ReportDetailsIntents {
    data class GetReportDetails(val param: HomeworkParam) : ReportDetailsIntents()
    data class GetVideoUrl(val param: QuestionVideoParam) : ReportDetailsIntents()
    /**
     * It carries no data, so one shared object serves every back request.
     */
    object BackToReportList : ReportDetailsIntents()
}
