/*
 * One-off effects of the practice list: an error with an Int message, or opening one item's
 * details.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel

sealed class HomeworkPracticeListEffects {
    data class ShowPracticeListError(val message: Int) : HomeworkPracticeListEffects()
    data class ViewHomeworkDetails(val item: HomeworkPracticeItemUIModel) :
        HomeworkPracticeListEffects()
}
