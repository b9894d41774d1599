/*
 * One-off outputs of the report list screen: opening a report's details or showing an error.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.uimodel

sealed class HomeworkReportListEffects {

    data class ViewReportDetails(val item: HomeworkReportItemUIModel) : HomeworkReportListEffects()

    data class ShowReportListError(val message: Int) : HomeworkReportListEffects()
}
