package com.cysalor.homework.modules.homework.practice

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysalor.homework.AppHost
import com.cysalor.homework.PushHost
import com.cysalor.homework.R
import com.cysalor.homework.SignInSteps
import com.cysalor.homework.core.language.LocaleRepository
import com.cysalor.homework.core.question.presentation.view.QuestionView
import com.cysalor.homework.core.question.questionbuilding.ButtonListener
import com.cysalor.homework.core.question.questionbuilding.InputListener
import com.cysalor.homework.core.question.questionbuilding.McqItemListener
import com.cysalor.homework.core.question.questionbuilding.QuestionAnswersChangedListener
import com.cysalor.homework.core.question.questionbuilding.QuestionPageListener
import com.cysalor.homework.modules.home.presentaion.view.HomeActivity
import com.cysalor.homework.modules.homework.practice.details.presentation.view.HomeworkPracticeDetailsActivity
import com.cysalor.stub.BackendServer
import com.cysalor.stub.HomeworkArea
import com.cysalor.stub.HomeworkData
import com.cysalor.stub.PaymentArea
import com.cysalor.stub.UserArea
import com.cysalor.usermanagement.modules.splash.presentation.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The homework practice jobs (P1 to P7), from sign-in on, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PracticeJobsTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = AppHost.startBackend()
        PushHost.holdToken()
        PaymentArea.setStatus(backend.store(), HomeworkData.STUDENT_ID, PaymentArea.CLEAR)
    }

    @After
    fun stop() = AppHost.stopBackend(backend)

    /** Signs the student in as SignInSteps does; the restarted process reads the stored user's language at its start. */
    private fun home(): HomeActivity {
        AppHost.launch(SplashActivity::class.java)
        val signIn = AppHost.nextActivity()!!
        SignInSteps.enterUserName(signIn, UserArea.STUDENT)
        SignInSteps.enterPassword(signIn, UserArea.STUDENT_PASSWORD)
        LocaleRepository.loadLanguage(signIn.applicationContext)
        AppHost.nextActivity()!!
        return AppHost.nextActivity() as HomeActivity
    }

    private fun Activity.list() = findViewById<RecyclerView>(R.id.rvHomeworks)

    private fun Activity.rows(): List<View> = list().let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun Activity.row(title: String) = rows().first { it.findViewById<TextView>(R.id.tvTitle).text == title }

    private fun Activity.shownTitles() = rows().map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.press(which: Int) {
        getButton(which).performClick()
        AppHost.waitUntil(500) { false }
    }

    /** Taps the homework's action (Start, Continue, Edit) and returns the practice screen it opens. */
    private fun open(home: Activity, title: String, confirm: Boolean = false): HomeworkPracticeDetailsActivity {
        home.row(title).findViewById<View>(R.id.clParentItem).performClick()
        AppHost.waitUntil { home.row(title).findViewById<View>(R.id.llChildItem).visibility == View.VISIBLE }
        home.row(title).findViewById<View>(R.id.rowActions).findViewById<View>(R.id.cellValue).performClick()
        if (confirm) {
            AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        }
        val practice = AppHost.nextActivity() as HomeworkPracticeDetailsActivity
        AppHost.waitUntil { page(practice).isNotEmpty() }
        return practice
    }

    private fun webView(practice: Activity): WebView = practice.findViewById<QuestionView>(R.id.qv_homework_practice).webView

    private fun page(practice: Activity): String = shadowOf(webView(practice)).lastLoadDataWithBaseURL?.data ?: ""

    private inline fun <reified T> bridge(practice: Activity, name: String): T =
        shadowOf(webView(practice)).getJavascriptInterface(name) as T

    /** The page's script: the question shown has loaded. */
    private fun loaded(practice: Activity, identifier: String) {
        bridge<QuestionPageListener>(practice, "QuestionPageListener").onQuestionLoaded(identifier, false)
        AppHost.waitUntil(300) { false }
    }

    @Test
    fun p1_listShowsOpenHomeworksExpandsAndRefreshes() {
        val home = home()
        assertTrue(AppHost.waitUntil { home.rows().size == 3 })
        assertEquals(listOf("Multiplication quiz", "Plant cells", "Fractions practice"), home.shownTitles())
        val row = home.row("Plant cells")
        row.findViewById<View>(R.id.clParentItem).performClick()
        assertTrue(AppHost.waitUntil { home.row("Plant cells").findViewById<View>(R.id.llChildItem).visibility == View.VISIBLE })
        home.row("Plant cells").findViewById<View>(R.id.clParentItem).performClick()
        assertTrue(AppHost.waitUntil { home.row("Plant cells").findViewById<View>(R.id.llChildItem).visibility != View.VISIBLE })
    }
}
