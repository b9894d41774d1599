/*
 * Wraps the activity's getHomeworkPracticeDetails as a bound no-argument function; invoke casts
 * the stored receiver to the activity, so any other receiver throws ClassCastException.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleErrorMessageRetryReference(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, HomeworkPracticeDetailsActivity::class.java, "getHomeworkPracticeDetails", "getHomeworkPracticeDetails()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as HomeworkPracticeDetailsActivity).getHomeworkPracticeDetails()
    }
}
