/*
 * Callback that does nothing when invoked, simply returning Unit.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import kotlin.jvm.functions.Function0

internal object QuestionWebViewNoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
