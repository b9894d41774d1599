/*
 * Lists the screen and paging events sent to the report list's presentation logic.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.uimodel

sealed class HomeworkReportListIntents {

    object GetHomeworkReportList : HomeworkReportListIntents()

    object RefreshHomeworkReportsList : HomeworkReportListIntents()

    data class UpdatePagingError(val throwable: Throwable) : HomeworkReportListIntents()

    data class UpdateIsListHaseData(val hasData: Boolean) : HomeworkReportListIntents()

    data class ViewReport(val item: HomeworkReportItemUIModel) : HomeworkReportListIntents()

    /**
     * Targets an item by its id rather than by the whole model, matching
     * HomeworkReportItemUIModel.id.
     */
    data class ExpandReportItem(val id: Long) : HomeworkReportListIntents()
}
