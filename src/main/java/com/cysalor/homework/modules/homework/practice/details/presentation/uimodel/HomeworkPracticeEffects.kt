/*
 * Sealed set of one-off practice effects; PracticingError carries a string resource id, not text.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

import androidx.annotation.StringRes

sealed class HomeworkPracticeEffects {

    data class PracticingError(@StringRes val message: Int) : HomeworkPracticeEffects()

}
