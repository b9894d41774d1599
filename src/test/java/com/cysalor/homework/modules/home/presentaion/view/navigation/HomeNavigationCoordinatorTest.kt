/*
 * Checks HomeNavigationCoordinator without any screens: a NavController over a plain Robolectric
 * activity is given the real nav_home graph, with TabNavigator registered under the name
 * "fragment" so the graph's fragment destinations resolve without creating fragments. The
 * coordinator is built from a HomeFlowNavigator over that activity and a features navigator that
 * only records opened reports, and onStart hands it the controller before any event is sent. Each
 * test sends HomeNavigatorEvents and then reads the controller's current destination, its back
 * stack or its arguments, and the activity's finishing state.
 */
package com.cysalor.homework.modules.home.presentaion.view.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.cysalor.cloudmessaging.presentation.model.NavigationParam
import com.cysalor.homework.R
import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeNavigationCoordinatorTest {

    /** Stands for the fragment tabs of the home graph: each navigation just lands on the tab. */
    @Navigator.Name("fragment")
    class TabNavigator : Navigator<NavDestination>() {
        /**
         * Only createDestination is overridden; navigating uses the base Navigator behaviour, so
         * no fragment is ever created.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * setup takes the activity through create, start and resume, so a finish shows in isFinishing.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val openedReports = mutableListOf<HomeworkParam>()
    /**
     * The navigator must be added before setGraph, because the graph's destinations are created by
     * the navigator registered under their name.
     */
    private val controller = NavController(activity).apply {
        navigatorProvider.addNavigator(TabNavigator())
        setGraph(R.xml.nav_home)
    }
    /**
     * Only openSingleReportActivity records anything; the other two do nothing.
     */
    private val coordinator = HomeNavigationCoordinator(HomeFlowNavigator(activity), object : HomeworkFeaturesNavigator {
        override fun openSingleReportActivity(param: HomeworkParam) { openedReports += param }
        override fun openHomeworkDetailsActivity(item: HomeworkParam, resultFromPractice: ActivityResultLauncher<Intent>) = Unit
        override fun openVideoActivity(url: String) = Unit
    }).apply { onStart(controller) }

    /**
     * A getter, so each read gives the destination at that moment.
     */
    private val current get() = controller.currentDestination?.id

    @Test
    fun tabsSwitchAndBackReturnsToTheHomeworkListThenLeaves() {
        assertEquals(R.id.homeworks_fragment, current)

        // Sent twice; the second must not push another reports entry, which the back-stack check
        // below shows.
        coordinator.onEvent(HomeNavigatorEvents.OpenReportsScreen)
        coordinator.onEvent(HomeNavigatorEvents.OpenReportsScreen)
        assertEquals(R.id.reports_fragment, current)
        // the tab is not stacked on itself
        assertEquals(R.id.homeworks_fragment, controller.previousBackStackEntry?.destination?.id)

        // The first back pops to the list without finishing.
        coordinator.onEvent(HomeNavigatorEvents.OnBackPressed)
        assertEquals(R.id.homeworks_fragment, current)
        assertFalse(activity.isFinishing)

        // With only the list left, back finishes the activity.
        coordinator.onEvent(HomeNavigatorEvents.OnBackPressed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aHomeworkNotificationOpensTheListWithItsItemExpandedAndOthersAreIgnored() {
        coordinator.onEvent(HomeNavigatorEvents.OpenReportsScreen)

        // A notification for the screen "news" is ignored, and reports stays current.
        coordinator.onEvent(HomeNavigatorEvents.ClickOnNotification(NavigationParam("news", "9")))
        assertEquals(R.id.reports_fragment, current)

        // A homework notification goes to the list and passes the item id under
        // HomeFlowNavigator.EXPANDED_ID.
        coordinator.onEvent(HomeNavigatorEvents.ClickOnNotification(NavigationParam("homework", "42")))
        assertEquals(R.id.homeworks_fragment, current)
        assertEquals("42", controller.currentBackStackEntry!!.arguments!!.getString(HomeFlowNavigator.EXPANDED_ID))
    }

    @Test
    fun aReportOpensInItsOwnScreen() {
        coordinator.onEvent(HomeNavigatorEvents.OpenSingleReportScreen(HomeworkParam(5, "ar")))

        // The report opens through the features navigator with the same param, while the graph
        // stays on the list.
        assertEquals(listOf(HomeworkParam(5, "ar")), openedReports)
        assertEquals(R.id.homeworks_fragment, current)
    }
}
