/*
 * Lists the actions the homework practice list handles: loading with an optional id to expand,
 * refreshing, removing the selected item, viewing one item, and expanding by id.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel

sealed class HomeworkPracticeListIntents {
    data class GetHomeWorkPracticeList(val expandedId : String?) : HomeworkPracticeListIntents()
    object RefreshHomeworkPracticeList : HomeworkPracticeListIntents()
    object RemoveSelectedHomeworkItem : HomeworkPracticeListIntents()
    data class ViewHomework(val item: HomeworkPracticeItemUIModel) : HomeworkPracticeListIntents()
    data class ExpandHomeworkItem(val id:Long) : HomeworkPracticeListIntents()
}
