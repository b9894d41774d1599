/*
 * Drives the homework report screens end to end under Robolectric. Each test starts the backend
 * through AppHost with the student's payment status set to clear, signs in with SignInSteps, taps
 * the reports tab and then works with the list, the details screen or the video player. The
 * private helpers chain in a fixed order: signIn returns the home activity, openReports waits for
 * the reports fragment and returns its RecyclerView, reportsAdapter takes the report rows' adapter
 * out of the ConcatAdapter, and openReport walks through all of them to a details screen. Tests
 * change server data by writing to the backend store, and AppHost.waitUntil polls for each
 * asynchronous result.
 */
package com.cysalor.homework.modules.homework.report

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.cysalor.exoplayer.presentation.view.activity.VideoPlayerActivity
import com.cysalor.exoplayer.presentation.view.custom.CysalorExoPlayerView
import com.cysalor.exoplayer.presentation.view.dialog.ChoicesDialog
import com.cysalor.exoplayer.presentation.view.dialog.VideoSettingsDialog
import com.cysalor.homework.AppHost
import com.cysalor.homework.R
import com.cysalor.homework.SignInSteps
import com.cysalor.homework.modules.homework.core.presentation.view.QuestionView
import com.cysalor.homework.modules.homework.report.details.presentation.view.HomeworkReportDetailsActivity
import com.cysalor.homework.modules.homework.report.listing.presentation.view.HomeworkReportsAdapter
import com.cysalor.homework.modules.homework.report.listing.presentation.view.HomeworkReportsListFragment
import com.cysalor.stub.BackendServer
import com.cysalor.stub.FileStoreArea
import com.cysalor.stub.HomeworkArea
import com.cysalor.stub.HomeworkData
import com.cysalor.stub.PaymentArea
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInActivity
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime

/** Jobs R1 to R3 from the app's start: sara.student signs in and opens the reports tab. */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {

    /**
     * Each test gets a fresh backend from start, and stop shuts it down, so homeworks can only be
     * used once start has run.
     */
    private lateinit var backend: BackendServer
    /**
     * This is a getter rather than a stored value, so every use looks up the homeworks table of
     * the current backend's store. Keys are homework ids, and the tests add or remove rows here
     * before the app loads the list.
     */
    private val homeworks get() = backend.store().table<Long, HomeworkData.Homework>(HomeworkData.HOMEWORKS)

    @Before
    fun start() {
        backend = AppHost.startBackend()
        // Every test begins with a clear payment status. The blocked-payment test switches it only
        // after sign-in.
        PaymentArea.setStatus(backend.store(), HomeworkData.STUDENT_ID, PaymentArea.CLEAR)
    }

    @After
    fun stop() = AppHost.stopBackend(backend)

    @Test
    fun reportsListPagesExpandsAndRefreshes() {
        // Sixteen closed homeworks get ids 700000000301 to 700000000316 and end 31 to 46 days ago.
        // Together with the two reports already in the store, that makes 18 rows, and the expected
        // order puts Review 1 through Review 16 after those two.
        for (i in 1L..16L) homeworks[700000000300L + i] = closed(700000000300L + i, "Review $i", 30 + i)
        val home = signIn()
        val list = openReports(home)
        val adapter = reportsAdapter(list)
        // pages of 15: the second page follows once the first is shown
        assertTrue(AppHost.waitUntil { adapter.itemCount == 18 })
        // Two existing titles plus 16 added ones give the 18 expected titles. The full-list
        // comparison checks both pages joined in order.
        assertEquals(listOf("The water cycle", "Angles") + (1..16).map { "Review $it" }, adapter.snapshot().items.map { it.title })

        // This is a lambda so that each check finds the view bound at position 0 at that moment,
        // not a view captured before the click.
        val firstRow = { list.findViewHolderForAdapterPosition(0)!!.itemView }
        // Clicking the parent area toggles the row's child section. The first click must show it
        // and the second must hide it again.
        firstRow().findViewById<View>(R.id.clParentItem).performClick()
        assertTrue(AppHost.waitUntil { firstRow().findViewById<View>(R.id.llChildItem).visibility == View.VISIBLE })
        firstRow().findViewById<View>(R.id.clParentItem).performClick()
        assertTrue(AppHost.waitUntil { firstRow().findViewById<View>(R.id.llChildItem).visibility == View.GONE })

        // This homework ended one day ago, more recently than any other report. After the refresh
        // it must come first, and the count goes from 18 to 19.
        homeworks[700000000400L] = closed(700000000400L, "Just closed", 1)
        // The swipe container belongs to the fragment's view, not to the RecyclerView held in
        // list, so it is looked up through reportsView.
        AppHost.pullToRefresh(reportsView(home).findViewById(R.id.swContainer))
        // The check waits on the same adapter instance as before, so it passes only if the refresh
        // reloads that adapter.
        assertTrue(AppHost.waitUntil { adapter.snapshot().items.firstOrNull()?.title == "Just closed" && adapter.itemCount == 19 })
    }

    @Test
    fun reportsListRetriesAfterServerError() {
        // Sign-in runs before the gateway is failed, so the failure does not touch it.
        val home = signIn()
        // From this point the homework gateway answers with status 500 until failHost is called
        // again with null.
        HomeworkData.failHost(backend.store(), HomeworkArea.GATEWAY, 500)
        val list = openReports(home)
        // This is a lambda so each read searches the fragment's current views. The result may be
        // null before the error view exists, which is why the waits use a safe call.
        val error = { reportsView(home).findViewById<TextView>(R.id.txtErrorState) }
        assertTrue(AppHost.waitUntil { error()?.isShown == true })
        // A 500 response is shown with the generic unexpected-error text.
        assertEquals(home.getString(R.string.network_error_unexpected), error().text.toString())

        // a retry that fails again shows the error view again
        error().text = ""
        (error().parent as View).performClick()
        // The text was cleared just before the retry, so a non-empty text proves the retry filled
        // the error view again.
        assertTrue(AppHost.waitUntil { error()?.isShown == true && error().text.isNotEmpty() })

        // Once the failure is cleared, the next tap on the error view's parent reaches the
        // gateway.
        HomeworkData.failHost(backend.store(), HomeworkArea.GATEWAY, null)
        (error().parent as View).performClick()
        // The two rows are the store's two closed homeworks, and the error view must be hidden
        // once they arrive.
        assertTrue(AppHost.waitUntil { reportsAdapter(list).itemCount == 2 && !error().isShown })
    }

    @Test
    fun noReportsShowsEmptyState() {
        // Removes every closed homework so the reports request has nothing to return.
        homeworks.values.removeIf { it.closed() }
        val home = signIn()
        openReports(home)
        // The empty-state message is searched for among all texts of the home activity, not under
        // one view id.
        assertTrue(AppHost.waitUntil { home.getString(R.string.msg_empty_homework_reports_list) in AppHost.texts(home) })
    }

    @Test
    fun blockedPaymentSignsOutToSignInWithItsMessage() {
        // The student signs in while clear and is then set to overdue, so the block shows up on
        // the request made when the reports tab is tapped.
        val home = signIn()
        PaymentArea.setStatus(backend.store(), HomeworkData.STUDENT_ID, PaymentArea.OVERDUE)
        home.findViewById<View>(R.id.cl_reports).performClick()
        val blocked = home.getString(R.string.msgBlockedUser)
        assertTrue(AppHost.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog shows the blocked-user message without its line breaks, so the newlines are
        // stripped from the resource string before comparing.
        assertEquals(blocked.replace("\n", ""), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button leads out of home to the sign-in screen checked next.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val signIn = AppHost.nextActivity()!!
        assertTrue(signIn is SignInActivity)
        // Sign-in only has to show the first line of the blocked message somewhere among its
        // texts.
        assertTrue(AppHost.waitUntil { AppHost.texts(signIn).any { it.contains(blocked.lines().first()) } })
    }

    @Test
    fun reportDetailsShowMarksCountsChartAndAnswers() {
        // Angles is one of the two closed reports already in the store.
        val details = openReport("Angles")
        assertEquals(listOf("Angles", HomeworkData.STUDENT_NAME, "3 questions", "Mark: 1/3",
            "3", "Total", "1", "Correct", "1", "Incorrect", "1", "Skipped"), AppHost.texts(details))
        // one right, one wrong, one unanswered of three: a third of the circle each
        val slices = details.findViewById<RelativeLayout>(R.id.rlReportDetailsCircle).let { c ->
            (0 until c.childCount).map { (c.getChildAt(it) as ProgressBar).let { p -> p.rotation.toInt() to p.progress } }
        }
        // Each ProgressBar is one slice: its rotation is where the slice starts and its progress
        // is its size. A third of 360 is 120, so the three slices start at 0, 120 and 240.
        assertEquals(listOf(0 to 120, 120 to 120, 240 to 120), slices)
        // The question page is loaded as HTML into the QuestionView's web view. The Robolectric
        // shadow keeps the last data passed to loadDataWithBaseURL, and that data holds the
        // student's answers and the correct answer.
        val page = shadowOf(details.findViewById<QuestionView>(R.id.qvReportQuestion).webView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("Your answer: 90 degrees") && page.contains("Your answer: 170") && page.contains("Correct answer: 180"))
    }

    @Test
    fun videoButtonOpensThePlayerWithTheVideoAndItsSpeedChoice() {
        // The player opens its URL itself, outside OkHttp, so MediaRoute sends those HTTPS
        // connections for .example hosts to the backend. A second install in the same JVM returns
        // at once.
        MediaRoute.install()
        val details = openReport("Angles")
        // The video request for this question succeeds, as the player checks below show. The
        // alerter test uses 100000000043, whose request does not succeed.
        pressVideoButton(details, "100000000041")
        val player = AppHost.nextActivity() as VideoPlayerActivity
        val view = player.findViewById<CysalorExoPlayerView>(R.id.player)
        val url = FileStoreArea.url("videos/100000000041.mp4")
        assertEquals(url, player.intent.getStringExtra("video_url"))
        // The URL has to reach ExoPlayer's current media item unchanged, not just the intent
        // extra.
        assertEquals(url, view.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Either ready or ended means the media loaded, since a short clip can reach its end
        // before the poll sees it.
        assertTrue(AppHost.waitUntil { view.exoPlayer!!.playbackState in setOf(Player.STATE_READY, Player.STATE_ENDED) })

        player.findViewById<View>(R.id.btnVideoSetting).performClick()
        // Each dialog fragment is found by its tag, which is its class name.
        dialogView(player, VideoSettingsDialog::class.java.name)
            .findViewById<View>(R.id.txtSpeed).performClick()
        val choices = dialogView(player, ChoicesDialog::class.java.name)
            .findViewById<ListView>(R.id.lsChoices)
        // The 1.5x choice is found by its label, so the position of the choices in the list does
        // not matter.
        val fast = (0 until choices.count).first { choices.getItemAtPosition(it) == "1.5x" }
        // performItemClick needs a row view, built here from the adapter, plus the position and
        // id. It fires the list's item click listener the way a tap would.
        choices.performItemClick(choices.adapter.getView(fast, null, choices), fast, fast.toLong())
        assertTrue(AppHost.waitUntil { view.exoPlayer!!.playbackParameters.speed == 1.5f })

        // the user leaves the player and comes back: it plays the same video again
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player)
        // Pause and resume are driven straight through the instrumentation on the same activity
        // instance.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(player)
        // exoPlayer is read with safe calls after the resume. A null uri would turn into the
        // string "null" and fail the comparison instead of throwing.
        assertEquals(url, view.exoPlayer?.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(AppHost.waitUntil { view.exoPlayer!!.playbackState in setOf(Player.STATE_READY, Player.STATE_ENDED) })
    }

    @Test
    fun questionWithoutVideoShowsTheAlerter() {
        val details = openReport("Angles")
        // The video request for this question fails, so the details screen shows the
        // unexpected-error text and must not start any activity.
        pressVideoButton(details, "100000000043")
        assertTrue(AppHost.waitUntil { details.getString(R.string.network_error_unexpected) in AppHost.texts(details) })
        assertEquals(null, shadowOf(details).nextStartedActivity)
    }

    /** Sara signs in and the app restarts into home. */
    private fun signIn(): Activity = SignInSteps.signIn("sara.student", "secret12")

    /**
     * Builds a closed homework for the test student and portal that ends endedDaysAgo days before
     * now and starts seven days earlier. For example, 31 gives an end 31 days ago and a start 38
     * days ago.
     */
    private fun closed(id: Long, title: String, endedDaysAgo: Long): HomeworkData.Homework {
        // Dates are relative to now, so these homeworks are always in the past whenever the test
        // runs.
        val end = LocalDateTime.now().minusDays(endedDaysAgo)
        return HomeworkData.Homework(id, HomeworkData.STUDENT_ID, HomeworkData.PORTAL_ID, "History", title,
            "assessment", "en", end.minusDays(7), end, null, true, listOf())
    }

    /**
     * Finds the reports list fragment among the nav host fragment's children and returns its view.
     * It throws if the fragment or its view does not exist yet, and openReports relies on that
     * through runCatching.
     */
    private fun reportsView(home: Activity): View =
        (home as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first { it is HomeworkReportsListFragment }.requireView()

    /** Taps the reports tab; the reports list once it shows rows, or its state. */
    private fun openReports(home: Activity): RecyclerView {
        home.findViewById<View>(R.id.cl_reports).performClick()
        // The result of this wait is not asserted. If the fragment never appears, the next line
        // throws instead.
        AppHost.waitUntil { runCatching { reportsView(home) }.isSuccess }
        return reportsView(home).findViewById(R.id.rvHomeworks)
    }

    /**
     * Index 0 of the ConcatAdapter is the adapter holding the report rows.
     */
    private fun reportsAdapter(list: RecyclerView) = (list.adapter as ConcatAdapter).adapters[0] as HomeworkReportsAdapter

    /** Signs in, opens the reports tab and the report's view button; the details screen once shown. */
    private fun openReport(title: String): HomeworkReportDetailsActivity {
        val home = signIn()
        val list = openReports(home)
        val adapter = reportsAdapter(list)
        // The first page has to arrive before a title can be looked up in the snapshot.
        assertTrue(AppHost.waitUntil { adapter.itemCount > 0 })
        // indexOfFirst gives -1 when no report has this title.
        val position = adapter.snapshot().items.indexOfFirst { it.title == title }
        // A row only has a view holder once it is on screen, so the list scrolls to it first and
        // the next line waits for the holder.
        list.scrollToPosition(position)
        AppHost.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = { list.findViewHolderForAdapterPosition(position)!!.itemView }
        // Expanding the row reveals its actions. The view button is the cellValue inside
        // rowActions.
        row().findViewById<View>(R.id.clParentItem).performClick()
        val view = { row().findViewById<View>(R.id.rowActions).findViewById<View>(R.id.cellValue) }
        assertTrue(AppHost.waitUntil { view().isShown })
        view().performClick()
        // nextActivity is the activity the view button started.
        val details = AppHost.nextActivity() as HomeworkReportDetailsActivity
        // The details screen counts as ready once its title is filled from the loaded report.
        assertTrue(AppHost.waitUntil { details.findViewById<TextView>(R.id.tvReportDetailsTitle).text.isNotEmpty() })
        return details
    }

    /** What the page's video button does: calls the bridge object the app registered on its web view. */
    private fun pressVideoButton(details: Activity, questionId: String) {
        // The page's video button calls a JavaScript interface named VideoInfoListener. The shadow
        // returns the object the app registered under that name, and reflection calls its onClick
        // with the question id, as the page would.
        val web = details.findViewById<QuestionView>(R.id.qvReportQuestion).webView
        val bridge = shadowOf(web).getJavascriptInterface("VideoInfoListener")
        bridge.javaClass.getMethod("onClick", String::class.java).invoke(bridge, questionId)
    }

    private fun dialogView(activity: Activity, tag: String): View {
        // Dialogs are fragments found by tag. This waits until the tagged fragment has a view; if
        // it never gets one, requireView throws on the next line.
        AppHost.waitUntil { (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }
}
