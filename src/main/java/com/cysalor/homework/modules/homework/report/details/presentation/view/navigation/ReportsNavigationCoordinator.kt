/*
 * Turns report-detail navigation events into navigator calls: its only event passes the video URL
 * to the features navigator, and start-up needs no work.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.view.navigation

import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator
import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator

import javax.inject.Inject

class ReportsNavigationCoordinator @Inject constructor(
    private val homeworkFeaturesNavigator: HomeworkFeaturesNavigator
) : NavigationCoordinator<ReportsNavigatorEvents> {

    override fun onEvent(event: ReportsNavigatorEvents) {
        when (event) {
            is ReportsNavigatorEvents.OpenVideoScreen -> {
                homeworkFeaturesNavigator.openVideoActivity(event.url)
            }
        }
    }

    /**
     * The start parameter is ignored and nothing is prepared here.
     */
    override fun onStart(param: Any?) {
    }
}
