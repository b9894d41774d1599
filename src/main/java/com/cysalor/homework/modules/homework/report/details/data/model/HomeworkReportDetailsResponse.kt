/*
 * Wraps a single set of report details in a homeWork field.
 */
package com.cysalor.homework.modules.homework.report.details.data.model

data class HomeworkReportDetailsResponse(
    val homeWork: HomeworkReportDetailsData
)
