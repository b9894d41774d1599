/*
 * Dialog action that sends the user back to the homework list when invoked.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view


internal class CounterFinishAction(private val activity: HomeworkPracticeDetailsActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.backToHomeworks()
    }
}
