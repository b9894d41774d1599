/*
 * Turns home screen navigation events into actions: fragment switches go through
 * HomeFlowNavigator, while the single report and homework details screens go through
 * HomeworkFeaturesNavigator. onStart must run first, because it hands one NavController to both
 * this class and HomeFlowNavigator. Most branches check the controller's current destination, so a
 * screen that is already shown is not navigated to again.
 */
package com.cysalor.homework.modules.home.presentaion.view.navigation

import androidx.navigation.NavController
import com.cysalor.homework.R
import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator
import com.cysalor.homework.core.notification.presentation.model.CloudMessagingScreenName
import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator
import javax.inject.Inject

class HomeNavigationCoordinator
@Inject
constructor(
    private val navigator: HomeFlowNavigator,
    private val homeworkFeaturesNavigator: HomeworkFeaturesNavigator,
) : NavigationCoordinator<HomeNavigatorEvents> {

    lateinit var navController: NavController

    override fun onStart(param: Any?) {

        // The param is cast to NavController, so passing anything else throws ClassCastException.
        navController = param as NavController
        navigator.navController = navController

    }

    override fun onEvent(event: HomeNavigatorEvents) {
        when (event) {
            is HomeNavigatorEvents.OpenHomeworkScreen -> {
                // Skips navigation when the homework list is already the current destination.
                if (navController.currentDestination?.id != R.id.homeworks_fragment) {
                    navigator.showHomeWorkFragment()
                }
            }

            is HomeNavigatorEvents.OpenReportsScreen -> {
                if (navController.currentDestination?.id != R.id.reports_fragment) {
                    navigator.showReportsFragment()
                }
            }

            is HomeNavigatorEvents.OnBackPressed -> {
                // Back from any other destination returns to the homework list; back on the
                // homework list closes the activity.
                if (navController.currentDestination?.id != R.id.homeworks_fragment) {
                    navigator.showHomeWorkFragment()
                } else {
                    navigator.finish()
                }

            }

            is HomeNavigatorEvents.OpenSingleReportScreen -> {
                homeworkFeaturesNavigator.openSingleReportActivity(event.param)

            }

            is HomeNavigatorEvents.OpenHomeworkDetailsScreen -> {
                homeworkFeaturesNavigator.openHomeworkDetailsActivity(event.item, event.resultFromPractice)

            }

            is HomeNavigatorEvents.ClickOnNotification -> {
                // Notifications for any other screen name are ignored; a homework notification
                // opens the list and passes its id as the expanded item.
                if (event.navigationParam.screen == CloudMessagingScreenName.HOMEWORK.screenName) {
                    navigator.showHomeWorkFragment(expandedId = event.navigationParam.id)
                }
            }


        }
    }
}
