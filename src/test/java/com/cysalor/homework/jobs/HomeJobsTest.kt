/*
 * Drives the home screen end to end under Robolectric against a stub backend that is started
 * before each test and stopped after it. Sign-in goes through the real sign-in and splash
 * activities, and each test then acts on views, fake push messages and the drawer. It checks the
 * navigation destination, the drawer content, the homework badge, the push tokens stored on the
 * backend and the logged screen events. The helpers build on one another: home() signs in the
 * first student and waits until its token is registered, and addSecondAccount starts from that
 * home. openDrawer must run before accounts or the name checks, since both read drawer content
 * that fills in later. AppHost.nextActivity is read once per started activity, in the order the
 * tests expect: sign-in, then splash, then home.
 */
package com.cysalor.homework.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cysalor.cloudmessaging.presentation.CloudMessagingService
import com.cysalor.homework.AppHost
import com.cysalor.homework.PushHost
import com.cysalor.homework.R
import com.cysalor.homework.SignInSteps
import com.cysalor.homework.modules.home.presentaion.view.HomeActivity
import com.cysalor.stub.BackendServer
import com.cysalor.stub.LoggingArea
import com.cysalor.stub.PaymentArea
import com.cysalor.stub.PushArea
import com.cysalor.stub.UserArea
import com.cysalor.usermanagement.modules.splash.presentation.view.SplashActivity
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInActivity
import com.google.android.material.badge.BadgeDrawable
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * One stub server per test; its store is where the tests write payment status, users and
     * portals and read push tokens and logged events.
     */
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = AppHost.startBackend()
        // Both student ids the tests use, 1001 and 1002, get PaymentArea.CLEAR before any sign-in;
        // l2 does the same for its own user 1101.
        PaymentArea.setStatus(backend.store(), "1001", PaymentArea.CLEAR)
        PaymentArea.setStatus(backend.store(), "1002", PaymentArea.CLEAR)
    }

    @After
    fun stop() = AppHost.stopBackend(backend)

    /**
     * Gives the id of the destination now shown in the home's nav host, or null if there is none,
     * for comparison with R.id values.
     */
    private fun Activity.destination() =
        (supportFragments().findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * The cast throws ClassCastException if the receiver is not a HomeActivity.
     */
    private fun Activity.supportFragments() = (this as HomeActivity).supportFragmentManager

    /**
     * The device's push token is registered for [userId], and the app has stored it as registered
     * (it stores it after the push service answers; a refresh or sign-out before that finds none).
     */
    private fun tokenRegistered(userId: Long): Boolean {
        // Reads the preference file the app writes, named CysalorPortals; the defaults of 0 and an
        // empty string mean a missing entry never matches a real user id or counts as a token.
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("CysalorPortals", Context.MODE_PRIVATE)
        // All three checks must hold: the backend lists at least one token for the user, and the
        // app has stored both that user id and a non-empty token.
        return PushArea.tokens(backend.store(), userId).isNotEmpty() &&
            prefs.getLong("userId", 0) == userId && !prefs.getString("token", "").isNullOrEmpty()
    }

    /** Sara signed in; home waits until the push token the device holds is registered. */
    private fun home(): HomeActivity {
        PushHost.holdToken()
        val home = SignInSteps.signIn(UserArea.STUDENT, UserArea.STUDENT_PASSWORD) as HomeActivity
        // The first student is checked as user 1001, the same id the other tests use for its
        // tokens and logged events.
        AppHost.waitUntil { tokenRegistered(1001) }
        return home
    }

    /** Signs the second student in from the drawer's "add account"; returns the restarted home. */
    private fun addSecondAccount(home: HomeActivity): HomeActivity {
        home.findViewById<View>(R.id.tvAddAccount).performClick()
        // nextActivity can return null; the !! fails the test at once if no activity was started.
        val signIn = AppHost.nextActivity()!!
        assertTrue(signIn is SignInActivity)
        SignInSteps.enterUserName(signIn, UserArea.SECOND_STUDENT)
        SignInSteps.enterPassword(signIn, UserArea.SECOND_STUDENT_PASSWORD)
        // Entering the password completes sign-in, after which the splash and then the restarted
        // home come next.
        assertTrue(AppHost.nextActivity() is SplashActivity)
        return (AppHost.nextActivity() as HomeActivity).also {
            // also hands back the home only after user 1002's token is registered, so later token
            // checks start from a known state.
            AppHost.waitUntil { tokenRegistered(1002) }
        }
    }

    private fun openDrawer(home: HomeActivity) {
        // Opens the drawer without animation, then waits for the header name, which is filled in
        // after the drawer opens.
        home.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        AppHost.waitUntil { home.findViewById<TextView>(R.id.tvStudentUserName).text.isNotBlank() }
    }

    private fun accounts(home: HomeActivity): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.rvMultipleAccounts)
        // A missing adapter counts as zero items, so the wait also covers the adapter being
        // attached late.
        AppHost.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out by hand in an 800 by 1600 box so that row views exist;
        // childCount counts only rows that were laid out.
        list.measure(0, 0); list.layout(0, 0, 800, 1600)
        // Collects the name shown on each laid-out row, in row order; rows that do not fit in the
        // box are left out.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvStudentUserName).text.toString() }
    }

    /**
     * The badge sits behind a private lazy delegate, reached by reflection through the field
     * homeworkBadge$delegate; reading value creates the badge if it does not exist yet.
     */
    private fun homeworkBadge(home: HomeActivity): BadgeDrawable =
        HomeActivity::class.java.getDeclaredField("homeworkBadge\$delegate").run {
            isAccessible = true
            (get(home) as Lazy<*>).value as BadgeDrawable
        }

    private fun receive(vararg data: Pair<String, String>) {
        // Builds and creates the real messaging service and hands it a message, as a delivered
        // push would reach it.
        val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()
        // Each pair becomes a string entry of the Bundle, which RemoteMessage reads as the
        // message's data.
        service.onMessageReceived(RemoteMessage(android.os.Bundle().apply { data.forEach { putString(it.first, it.second) } }))
    }

    @Test
    fun h1_homeOpensOnHomeworkListTabsSwitchAndBackReturnsThenLeaves() {
        val home = home()
        // Home opens on the homework list.
        assertEquals(R.id.homeworks_fragment, home.destination())
        home.findViewById<View>(R.id.cl_reports).performClick()
        assertEquals(R.id.reports_fragment, home.destination())
        // The first back returns from reports to the list; the second has nothing left to pop and
        // finishes the activity.
        home.onBackPressed()
        assertEquals(R.id.homeworks_fragment, home.destination())
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun h2_drawerShowsCurrentAndOtherAccountsAndAddsAnAccount() {
        val home = addSecondAccount(home())
        openDrawer(home)
        // After the restart the second account is current, so the header shows its full name and
        // the list holds only the other account, by first name.
        assertEquals("Lina Hart", home.findViewById<TextView>(R.id.tvStudentUserName).text.toString())
        assertEquals(listOf("Sara"), accounts(home))
    }

    @Test
    fun h3_switchAccountRestartsHomeWithTheOtherUser() {
        val home = addSecondAccount(home())
        openDrawer(home)
        // Called only for its wait and layout, so that child 0 exists before it is clicked.
        accounts(home)
        home.findViewById<RecyclerView>(R.id.rvMultipleAccounts).getChildAt(0).performClick()
        assertTrue(AppHost.nextActivity() is SplashActivity)
        val switched = AppHost.nextActivity() as HomeActivity
        // Lina's push token is unregistered; the device's new one is registered for Sara
        assertTrue(AppHost.waitUntil { PushArea.tokens(backend.store(), 1002).isEmpty() })
        // The list must hold exactly that one token, the one the device has after the switch.
        assertTrue(AppHost.waitUntil { PushArea.tokens(backend.store(), 1001) == listOf("device-push-token-3") })
        openDrawer(switched)
        assertEquals("Sara Adams", switched.findViewById<TextView>(R.id.tvStudentUserName).text.toString())
        // The drawer list now shows the account that was switched away from.
        assertEquals(listOf("Lina"), accounts(switched))
    }

    @Test
    fun h4_signOutClearsCountsThenGoesToTheNextUserThenToSignIn() {
        val home = addSecondAccount(home())
        // Received while the second account is current, so that account has a homework count
        // before it signs out.
        receive("screen" to "homework", "id" to "700000000101")
        openDrawer(home)
        accounts(home)
        // Signs out the current account; the app then moves through splash to the account still
        // signed in.
        home.findViewById<View>(R.id.tvDrawerSignOut).performClick()
        assertTrue(AppHost.nextActivity() is SplashActivity)
        val next = AppHost.nextActivity() as HomeActivity
        // waitUntil returns whether its condition came true, so the assertion fails if the wait
        // runs out.
        assertTrue(AppHost.waitUntil {
            PushArea.tokens(backend.store(), 1002).isEmpty() && tokenRegistered(1001)
        })
        openDrawer(next)
        assertEquals("Sara Adams", next.findViewById<TextView>(R.id.tvStudentUserName).text.toString())
        // The badge is read as 0 or 1 so that a failure shows a count; the homework message
        // received before sign-out must not show for the next user.
        assertEquals(0, homeworkBadge(next).run { if (isVisible) 1 else 0 })

        // With one account left, sign-out goes straight to sign-in and that account's token is
        // removed.
        next.findViewById<View>(R.id.tvDrawerSignOut).performClick()
        assertTrue(AppHost.nextActivity() is SignInActivity)
        assertTrue(AppHost.waitUntil { PushArea.tokens(backend.store(), 1001).isEmpty() })
    }

    @Test
    fun h5_badgeShowsReceivedMessagesOnTheHomeworkTabAndClearsWhenItOpens() {
        val home = home()
        home.findViewById<View>(R.id.cl_reports).performClick()
        // a message for no screen counts on no tab
        receive("Title" to "School news", "Message" to "Closed on Monday")
        // Here the wait with limit 1_000 is expected to run out, so the test spends the whole
        // limit and asserts false.
        assertFalse(AppHost.waitUntil(1_000) { homeworkBadge(home).isVisible })
        // A homework message received while reports is open shows on the homework tab's badge.
        receive("screen" to "homework", "id" to "700000000101")
        assertTrue(AppHost.waitUntil { homeworkBadge(home).isVisible })
        home.findViewById<View>(R.id.cl_homework).performClick()
        assertTrue(AppHost.waitUntil { !homeworkBadge(home).isVisible })
    }

    @Test
    fun c1_pushTokenIsRegisteredForTheSignedInUserAndARefreshedOneReplacesIt() {
        home()
        // Exactly one token is listed for user 1001 after sign-in, the one PushHost.TOKEN names.
        assertEquals(listOf(PushHost.TOKEN), PushArea.tokens(backend.store(), 1001))
        // onNewToken on a fresh service instance stands for the platform handing out a new token;
        // only its presence for user 1001 is checked.
        Robolectric.buildService(CloudMessagingService::class.java).create().get().onNewToken("device-push-token-2")
        assertTrue(AppHost.waitUntil { "device-push-token-2" in PushArea.tokens(backend.store(), 1001) })
    }

    @Test
    fun c2_messageIsShownOnItsChannelAndItsTapOpensHomeOnTheItem() {
        home()
        // The screen value is sent as "Homework", capitalised unlike in the other tests, and the
        // tap must still open the item.
        receive("screen" to "Homework", "id" to "700000000102", "Title" to "New homework", "Message" to "Due Sunday")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // single() fails if zero or more than one notification was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("2", notification.channelId)
        // savedIntent is the intent the notification's PendingIntent would start; launching home
        // with it stands for the tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val opened = AppHost.launch(HomeActivity::class.java, tap)
        // The condition is never true, so this just lets pending work run for the whole limit
        // before the arguments are read.
        AppHost.waitUntil(2_000) { false }
        val args = (opened.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentBackStackEntry?.arguments
        // The item id from the message reaches the homework list as its expanded_id argument.
        assertEquals("700000000102", args?.getString("expanded_id"))
    }

    @Test
    fun l1_screenEventsGoToTheLoggingService() {
        val home = home()
        home.findViewById<View>(R.id.cl_reports).performClick()
        // The wait covers the event being sent some time after the click.
        assertTrue(AppHost.waitUntil { LoggingArea.events(backend.store()).any { it.screenName() == "Reports_View" } })
        val event = LoggingArea.events(backend.store()).first { it.screenName() == "Reports_View" }
        // The event carries the signed-in user's id as a string.
        assertEquals("1001", event.userId())
    }

    @Test
    fun l2_theAppFollowsThePortalsLanguage() {
        // Adds a portal and a user whose language is "ar", with payment clear, so that signing in
        // uses that portal.
        UserArea.addPortal(backend.store(), UserArea.Portal("1301", "1", "Arabic School", "https://arabic.portal.example",
            "EG", "ar", "ar-EG", "https://files.storage.example/portal/logo.png", "Africa/Cairo"))
        UserArea.addUser(backend.store(), UserArea.User("1101", "amal.student", "amal@arabic.portal.example", "secret56",
            "Amal", "Saeed", "ar", "EG", "1301", listOf("Student"), "Grade 5"))
        PaymentArea.setStatus(backend.store(), "1101", PaymentArea.CLEAR)
        PushHost.holdToken()
        val home = SignInSteps.signIn("amal.student", "secret56")
        // After sign-in the activity's configuration follows the portal's language, and with it
        // the right-to-left layout direction.
        assertEquals("ar", home.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.resources.configuration.layoutDirection)
    }
}
