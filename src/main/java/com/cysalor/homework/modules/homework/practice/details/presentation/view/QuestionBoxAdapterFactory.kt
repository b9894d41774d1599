/*
 * Supplies a fresh QuestionBoxAdapter on each invocation, so no adapter instance is shared.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import kotlin.jvm.functions.Function0

internal object QuestionBoxAdapterFactory : Function0<QuestionBoxAdapter> {
    override fun invoke() = QuestionBoxAdapter()
}
