/*
 * Bound one-argument reference to the activity's onItemClicked, behaving like
 * EnableScreenActionsItemClickReference; invoke casts the receiver, so a non-activity receiver
 * throws ClassCastException.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QuestionBoxItemClickReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, HomeworkPracticeDetailsActivity::class.java, "onItemClicked", "onItemClicked(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    override fun invoke(p0: String) {
        (this.receiver as HomeworkPracticeDetailsActivity).onItemClicked(p0)
    }
}
