/*
 * Defines the events the home screen sends to HomeNavigationCoordinator. Tab switches and back
 * presses are parameterless objects, while data classes carry a homework item, a result launcher
 * or a notification's navigation parameters.
 */
package com.cysalor.homework.modules.home.presentaion.view.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.cysalor.cloudmessaging.presentation.model.NavigationParam
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam

sealed class HomeNavigatorEvents {
    object OpenHomeworkScreen : HomeNavigatorEvents()
    object OpenReportsScreen : HomeNavigatorEvents()

    data class OpenSingleReportScreen(val param: HomeworkParam) : HomeNavigatorEvents()

    data class OpenHomeworkDetailsScreen(
        val item: HomeworkParam,
        val resultFromPractice: ActivityResultLauncher<Intent>,
    ) : HomeNavigatorEvents()

    object OnBackPressed : HomeNavigatorEvents()

    /**
     * The coordinator acts on this event only when its screen is the homework screen.
     */
    data class ClickOnNotification(val navigationParam: NavigationParam) : HomeNavigatorEvents()

}
