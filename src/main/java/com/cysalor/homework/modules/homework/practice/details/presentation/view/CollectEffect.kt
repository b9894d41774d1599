/*
 * Forwards each effect collected for the practice details screen straight to the activity's
 * renderEffect, adding no logic of its own.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeEffects

internal suspend fun HomeworkPracticeDetailsActivity.collectEffect(effects: HomeworkPracticeEffects) {
    renderEffect(effects)
}
