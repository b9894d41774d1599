/*
 * Drives the homework practice screens end to end under Robolectric. Every test signs the student
 * in through SignInSteps, waits for the home list and opens a homework. It then plays the part of
 * the question page's script by calling the JavaScript interfaces the practice screen registers on
 * its WebView. Outcomes are read from the UI (the last page HTML loaded, evaluated script,
 * dialogs, the progress bar) and straight from the backend store's tables. start() must run before
 * any sign-in because it clears the student's payment status, and stop() shuts the backend after
 * each test. Short fixed waits after bridge calls give the main looper time to apply the app's
 * response before the next step.
 */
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
import com.cysalor.homework.core.question.presentation.view.QuestionView
import com.cysalor.homework.core.question.questionbuilding.ButtonListener
import com.cysalor.homework.core.question.questionbuilding.InputListener
import com.cysalor.homework.core.question.questionbuilding.McqItemListener
import com.cysalor.homework.core.question.questionbuilding.QuestionAnswersChangedListener
import com.cysalor.homework.core.question.questionbuilding.QuestionPageListener
import com.cysalor.homework.modules.home.presentaion.view.HomeActivity
import com.cysalor.homework.modules.homework.practice.details.presentation.view.HomeworkPracticeDetailsActivity
import com.cysalor.homework.modules.homework.practice.details.presentation.view.ImageAttachmentDialog
import com.cysalor.stub.BackendServer
import com.cysalor.stub.HomeworkArea
import com.cysalor.stub.HomeworkData
import com.cysalor.stub.PaymentArea
import com.cysalor.stub.UserArea
import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.cysalor.cloudmessaging.presentation.CloudMessagingService
import com.cysalor.homework.core.question.questionbuilding.ImageButtonListener
import com.cysalor.homework.core.question.questionbuilding.ImageItemListener
import com.cysalor.stub.FileStoreArea
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowContentResolver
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

    /**
     * Started fresh for each test in start(); tests read and change its store directly to set up
     * cases and check what the app saved.
     */
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = AppHost.startBackend()
        PushHost.holdToken()
        // Without a clear payment status the student is stopped at the sign-in's email step (see
        // SignInScreenTest), so home() would never reach HomeActivity.
        PaymentArea.setStatus(backend.store(), HomeworkData.STUDENT_ID, PaymentArea.CLEAR)
    }

    @After
    fun stop() = AppHost.stopBackend(backend)

    /**
     * Goes through both sign-in steps; the cast fails the test if the app lands anywhere but the
     * home screen.
     */
    private fun home(): HomeActivity = SignInSteps.signIn(UserArea.STUDENT, UserArea.STUDENT_PASSWORD) as HomeActivity

    private fun Activity.list() = findViewById<RecyclerView>(R.id.rvHomeworks)!!

    /**
     * Only the rows the RecyclerView has attached as children, in layout order; rows it has not
     * laid out are not included.
     */
    private fun Activity.rows(): List<View> = list().let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * first() throws NoSuchElementException when no laid-out row has this title, which fails the
     * test at once.
     */
    private fun Activity.row(title: String) = rows().first { it.findViewById<TextView>(R.id.tvTitle).text == title }

    private fun Activity.shownTitles() = rows().map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.press(which: Int) {
        getButton(which).performClick()
        // A waitUntil whose condition never holds serves as a fixed pause, so the click's effects
        // (dismissal, navigation) can run before the caller goes on.
        AppHost.waitUntil(500) { false }
    }

    /** Taps the homework's action (Start, Continue, Edit) and returns the practice screen it opens. */
    private fun open(home: Activity, title: String, confirm: Boolean = false): HomeworkPracticeDetailsActivity {
        // The action cell sits in the row's child part, so the row is expanded first and the test
        // waits until that part is visible before tapping it.
        home.row(title).findViewById<View>(R.id.clParentItem).performClick()
        AppHost.waitUntil { home.row(title).findViewById<View>(R.id.llChildItem).visibility == View.VISIBLE }
        home.row(title).findViewById<View>(R.id.rowActions).findViewById<View>(R.id.cellValue).performClick()
        // Timed homework asks for confirmation before the practice screen starts; for the others
        // no dialog appears and confirm must stay false.
        if (confirm) {
            AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        }
        val practice = AppHost.nextActivity() as HomeworkPracticeDetailsActivity
        // The screen counts as ready once its WebView has been given page data.
        AppHost.waitUntil { page(practice).isNotEmpty() }
        return practice
    }

    private fun webView(practice: Activity): WebView = practice.findViewById<QuestionView>(R.id.qv_homework_practice).webView

    /**
     * Empty before any load, so waits can call contains() on it without a null check.
     */
    private fun page(practice: Activity): String = shadowOf(webView(practice)).lastLoadDataWithBaseURL?.data ?: ""

    /**
     * Returns the object registered on the WebView under this JavaScript name; the cast is
     * unchecked, so a wrong type fails only where the result is used.
     */
    private inline fun <reified T> bridge(practice: Activity, name: String): T =
        shadowOf(webView(practice)).getJavascriptInterface(name) as T

    /** The page's script: the question shown has loaded. */
    private fun loaded(practice: Activity, identifier: String) {
        // Called on the bridge just as the page's script would report it; the screen's navigation
        // and answer tracking follow from this call.
        bridge<QuestionPageListener>(practice, "QuestionPageListener").onQuestionLoaded(identifier, false)
        AppHost.waitUntil(300) { false }
    }

    /**
     * Null when no dialog has shown or the latest one is dismissed, so a wait on a given message
     * keeps polling until it appears.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun click(practice: Activity, id: Int) {
        practice.findViewById<View>(id).performClick()
        AppHost.waitUntil(300) { false }
    }

    /**
     * Reads the homework's progress row from the backend table by id; the tests' !! turns a
     * missing row into a failure.
     */
    private fun progress(homeworkId: Long) = backend.store().table<Long, HomeworkData.Progress>(HomeworkData.PROGRESS)[homeworkId]

    /** The page's Save button: the script hands the question to the app. */
    private fun save(practice: Activity, questionId: Long, instance: Int = 1) {
        // Instance defaults to 1, the only instance the questions here have.
        bridge<ButtonListener>(practice, "ButtonListener").onClick(true, questionId, instance)
    }

    /**
     * The seeded data lists three open homeworks; waiting for all three keeps row lookups from
     * running on a half-filled list.
     */
    private fun homeWithList(): HomeActivity = home().also { h -> assertTrue(AppHost.waitUntil { h.rows().size == 3 }) }

    @Test
    fun p1_listShowsOpenHomeworksExpandsAndRefreshes() {
        val home = homeWithList()
        assertEquals(listOf("Multiplication quiz", "Plant cells", "Fractions practice"), home.shownTitles())
        // A tap on the row's header toggles its child part: open on the first tap, closed on the
        // second.
        home.row("Plant cells").findViewById<View>(R.id.clParentItem).performClick()
        assertTrue(AppHost.waitUntil { home.row("Plant cells").findViewById<View>(R.id.llChildItem).visibility == View.VISIBLE })
        home.row("Plant cells").findViewById<View>(R.id.clParentItem).performClick()
        assertTrue(AppHost.waitUntil { home.row("Plant cells").findViewById<View>(R.id.llChildItem).visibility != View.VISIBLE })
        // pull to refresh, after a homework is gone from the server
        backend.store().table<Long, Any>(HomeworkData.HOMEWORKS).remove(700000000102L)
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swContainer)
        AppHost.pullToRefresh(swipe)
        // After the refresh the removed homework is gone (three rows become two) and the spinner
        // has stopped.
        assertTrue(AppHost.waitUntil { home.rows().size == 2 && !swipe.isRefreshing })
    }

    @Test
    fun p1_emptyListAndServerErrorWithRetry() {
        // Homework calls through the gateway answer 500 until the failure is cleared with null
        // below.
        HomeworkData.failHost(backend.store(), HomeworkArea.GATEWAY, 500)
        val home = home()
        assertTrue(AppHost.waitUntil { AppHost.texts(home).any { it.startsWith("Something went wrong.") } })
        HomeworkData.failHost(backend.store(), HomeworkArea.GATEWAY, null)
        backend.store().table<Long, Any>(HomeworkData.HOMEWORKS).clear()
        // the error view's own root: the empty view's, when it showed before the load, has the same id
        (home.findViewById<TextView>(R.id.txtErrorState).parent as View).performClick()
        // With the failure cleared and the table empty, the retry shows the empty-state text
        // instead of the error.
        assertTrue(AppHost.waitUntil { "You have no homework right now." in AppHost.texts(home) })
    }

    @Test
    fun p2_timedQuizAsksThenShowsFirstUnansweredQuestion() {
        val home = homeWithList()
        val practice = open(home, "Multiplication quiz", confirm = true)
        assertEquals("Multiplication quiz", practice.findViewById<TextView>(R.id.tv_homework_title).text.toString())
        // The page names the question shown by its id and loads the script, which the app writes
        // into its data directory; that script must refer to the MCQ bridge.
        assertTrue(page(practice).contains("question_1000000000311") && page(practice).contains("jscript.js"))
        assertTrue(practice.dataDir.walk().first { it.name == "jscript.js" }.readText().contains("McqItemListener"))
        // One grid box per question of this quiz, three here.
        assertEquals(3, practice.findViewById<RecyclerView>(R.id.rv_question_boxes).adapter!!.itemCount)
    }

    @Test
    fun p3_gridNextPreviousAndConfirmOnChangedAnswers() {
        val practice = open(homeWithList(), "Fractions practice")
        loaded(practice, "1000000000111")
        // Each move is followed by loaded(), as the page's script would report, before the next
        // move is tried.
        click(practice, R.id.tv_next_question)
        assertTrue(AppHost.waitUntil { page(practice).contains("question_1000000000121") })
        loaded(practice, "1000000000121")
        click(practice, R.id.tv_previous_question)
        assertTrue(AppHost.waitUntil { page(practice).contains("question_1000000000111") })
        loaded(practice, "1000000000111")
        val grid = practice.findViewById<RecyclerView>(R.id.rv_question_boxes)
        // Box index 2 jumps straight to the third question, skipping the second.
        grid.getChildAt(2).performClick()
        assertTrue(AppHost.waitUntil { page(practice).contains("question_1000000000132") })
        loaded(practice, "1000000000132")
        // Reporting changed answers makes the next move ask first; the positive button leaves
        // without saving, so previous from the third question lands on the second.
        bridge<QuestionAnswersChangedListener>(practice, "QuestionAnswersChangedListener").onAnswersChanged(true)
        AppHost.waitUntil(300) { false }
        click(practice, R.id.tv_previous_question)
        assertTrue(AppHost.waitUntil { dialogMessage() == "Your changed answers are not saved yet. Leave this question anyway?" })
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(AppHost.waitUntil { page(practice).contains("question_1000000000121") })
    }

    @Test
    fun p4_p5_answersThroughTheBridgeSavedAndMarked() {
        val practice = open(homeWithList(), "Fractions practice")
        loaded(practice, "1000000000111")
        // Selects an option as the page would; the save that follows sends it, and the screen
        // moves on to the next question.
        bridge<McqItemListener>(practice, "McqItemListener").onItemSelected(1, 1, 100000000011L, 1)
        AppHost.waitUntil(300) { false }
        save(practice, 100000000011L)
        assertTrue(AppHost.waitUntil { page(practice).contains("question_1000000000121") })
        // The store keeps the chosen value as the list ["1"], with marking result 1 for that
        // question.
        assertEquals(listOf("1"), progress(700000000101L)!!.answers["1000000000111"]!!.values())
        assertEquals(1, progress(700000000101L)!!.answers["1000000000111"]!!.markingResult())
        // One saved question of the three this homework pages through (111, 121, 132) fits a
        // progress of 33.
        assertTrue(AppHost.waitUntil { practice.findViewById<android.widget.ProgressBar>(R.id.pb_homework_progress).progress == 33 })
        loaded(practice, "1000000000121")
        // an input part that is no number: the server's message shows under it, nothing is saved
        bridge<InputListener>(practice, "InputListener").onTextChanged("abc", 0, 1, 100000000012L, 1)
        AppHost.waitUntil(300) { false }
        save(practice, 100000000012L)
        // The server's message is handed to the page as evaluated script, not shown in a dialog.
        assertTrue(AppHost.waitUntil { shadowOf(webView(practice)).lastEvaluatedJavascript?.contains("Enter a number") == true })
        assertTrue(progress(700000000101L)!!.answers["1000000000121"] == null)
        bridge<InputListener>(practice, "InputListener").onTextChanged("75", 0, 1, 100000000012L, 1)
        AppHost.waitUntil(300) { false }
        save(practice, 100000000012L)
        assertTrue(AppHost.waitUntil { page(practice).contains("question_1000000000132") })
        // The numeric answer is saved and marked 1 only on this second try.
        assertEquals(1, progress(700000000101L)!!.answers["1000000000121"]!!.markingResult())
    }

    @Test
    fun p5_timeOverOnSave() {
        val practice = open(homeWithList(), "Fractions practice")
        loaded(practice, "1000000000111")
        bridge<McqItemListener>(practice, "McqItemListener").onItemSelected(1, 1, 100000000011L, 1)
        // The homework expires after the answer is chosen, so it is the save itself that meets the
        // passed due date.
        HomeworkData.expire(backend.store(), 700000000101L)
        save(practice, 100000000011L)
        assertTrue(AppHost.waitUntil { dialogMessage() == "The due date of this homework has passed." })
        // Confirming the message closes the practice screen.
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(practice.isFinishing)
    }

    @Test
    fun p6_summaryContinueEditAndBackToTheRefreshedList() {
        val home = homeWithList()
        val practice = open(home, "Plant cells")
        // Peeked, not consumed, so the same intent can be handed back to home's onActivityResult
        // at the end.
        val started = shadowOf(home).peekNextStartedActivityForResult()
        loaded(practice, "1000000000211")
        // Submitting with nothing saved shows the summary with 0 of the 2 questions answered.
        click(practice, R.id.tv_homework_submit)
        assertTrue(AppHost.waitUntil { practice.findViewById<View>(R.id.ly_homework_submitted).isShown })
        assertTrue("0/2" in AppHost.texts(practice))
        // Continue hides the summary and loads the first question again.
        click(practice, R.id.tvContinueSolving)
        assertTrue(AppHost.waitUntil { !practice.findViewById<View>(R.id.ly_homework_submitted).isShown })
        loaded(practice, "1000000000211")
        bridge<com.cysalor.homework.core.question.questionbuilding.TextareaListener>(practice, "TextareaListener")
            .onTextChanged("They make food from light.", 100000000021L, 1)
        AppHost.waitUntil(300) { false }
        save(practice, 100000000021L)
        assertTrue(AppHost.waitUntil { page(practice).contains("question_1000000000221") })
        loaded(practice, "1000000000221")
        bridge<InputListener>(practice, "InputListener").onTextChanged("cell wall", 0, 1, 100000000022L, 1)
        AppHost.waitUntil(300) { false }
        save(practice, 100000000022L)
        // Saving the last of the two questions shows the summary again without a submit tap, now
        // reading 2/2.
        assertTrue(AppHost.waitUntil { practice.findViewById<View>(R.id.ly_homework_submitted).isShown })
        assertTrue("2/2" in AppHost.texts(practice))
        click(practice, R.id.tvGoToAssessments)
        assertTrue(practice.isFinishing)
        // The result is handed to home by hand, with the practice screen's own result code; home
        // then reloads its list, where the homework shows as Completed.
        shadowOf(home).receiveResult(started.intent, shadowOf(practice).resultCode, null)
        assertTrue(AppHost.waitUntil { home.rows().isNotEmpty() && AppHost.texts(home).contains("Completed") })
    }

    @Test
    fun p7_quizTimerTurnsRedAndEndsTheQuiz() {
        val practice = open(homeWithList(), "Multiplication quiz", confirm = true)
        val minutes = practice.findViewById<TextView>(R.id.tv_count_down_timer_minutes)
        // "09" at the start means fewer than ten minutes remain.
        assertTrue(AppHost.waitUntil { minutes.text == "09" })
        val blue = minutes.currentTextColor
        // Advancing 9 min 5 s leaves under a minute (at most 54 s from 9:59), the point where the
        // minutes change colour.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9 * 60 + 5))
        assertTrue(minutes.currentTextColor != blue)
        // One more minute passes the end, which must show the time-over dialog; confirming it
        // closes the screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60))
        assertEquals("The time for this quiz is over.", dialogMessage())
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(practice.isFinishing)
    }

    @Test
    fun p1_pushMessageOpensTheListWithItsItemExpanded() {
        homeWithList()
        // The message's screen and id keys point the tap at the homework list and one item; Title
        // and Message fill the notification.
        Robolectric.buildService(CloudMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("screen", "Homework"); putString("id", "700000000102"); putString("Title", "New homework"); putString("Message", "Due Sunday")
        }))
        val notifications = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        // single() requires exactly one posted notification; the saved intent of its content
        // PendingIntent is what a tap would start.
        val tap = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        val opened = AppHost.launch(HomeActivity::class.java, tap)
        assertTrue(AppHost.waitUntil { opened.rows().any { it.findViewById<TextView>(R.id.tvTitle).text == "Plant cells" } &&
                opened.row("Plant cells").findViewById<View>(R.id.llChildItem).isShown })
        // Only the pushed item opens; another row keeps its child part gone.
        assertEquals(View.GONE, opened.row("Multiplication quiz").findViewById<View>(R.id.llChildItem).visibility)
    }

    /** The device's gallery: one picture, served through the media provider as a gallery app shares it. */
    private fun galleryAndCameraWithPicture(context: Context): Uri {
        // A real 64x64 JPEG, so the app has a decodable picture to upload.
        val picture = File(context.cacheDir, "leaf.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val media = object : ContentProvider() {
            override fun onCreate() = true
            // Every query, whatever its URI, answers one row whose DATA column holds this file's
            // path, so the picked URI and the camera's target both resolve to it.
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
                MatrixCursor(arrayOf(MediaStore.Images.ImageColumns.DATA)).apply { addRow(arrayOf(picture.path)) }
            override fun getType(uri: Uri) = "image/jpeg"
            // The camera's output target: an insert returns the collection URI with 2 appended.
            override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, "2")
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media)
        // Resolvable pick and capture intents let the app build its chooser with both a gallery
        // and a camera.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } })
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } })
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The URI a gallery would return; it resolves through the provider above.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
    }

    /** The image chooser the practice screen opened; the earlier screens' starts are passed over. */
    private fun chooser(practice: Activity): Intent {
        var chooser: Intent? = null
        AppHost.waitUntil {
            // Started activities are consumed in order, so earlier starts are dropped; an empty
            // queue breaks out and waitUntil polls again.
            while (chooser == null) {
                val started = shadowOf(practice).nextStartedActivityForResult ?: break
                if (started.intent.action == Intent.ACTION_CHOOSER) chooser = started.intent
            }
            chooser != null
        }
        // The !! fails the test when no chooser appeared before the wait ended.
        return chooser!!
    }

    @Test
    fun p4_imageAttachedToTextareaIsUploadedThroughTheSignedUrl() {
        val picked = galleryAndCameraWithPicture(ApplicationProvider.getApplicationContext())
        val practice = open(homeWithList(), "Plant cells")
        loaded(practice, "1000000000211")
        bridge<ImageButtonListener>(practice, "ImageButtonListener").onClick()
        // The gallery's answer: the chooser returns the picked URI as result data.
        shadowOf(practice).receiveResult(chooser(practice), Activity.RESULT_OK, Intent().setData(picked))
        // Once the upload finishes, the image's link on the file host is handed to the page by
        // script.
        assertTrue(AppHost.waitUntil { shadowOf(webView(practice)).lastEvaluatedJavascript?.contains("files.storage.example") == true })
        val stored = backend.store().table<String, ByteArray>(FileStoreArea.FILES).keys
        // Counts the JPEGs stored under this answer's path prefix; it is read again after the
        // camera step.
        fun uploads() = stored.count { it.startsWith("question-images/1201/700000000102/1000000000211/") && it.endsWith(".jpg") }
        assertEquals(1, uploads())
        // a tap on the attached image opens it in a dialog, whatever its name (here one with no
        // extension), and a tap on the image closes it
        bridge<ImageItemListener>(practice, "ImageItemListener")
            .onClick("https://files.storage.example/" + stored.first { it.startsWith("question-images/") }, "answer-image")
        // The image dialog is a fragment found by its class-name tag, and null once dismissed.
        fun imageDialog() = practice.supportFragmentManager.findFragmentByTag(ImageAttachmentDialog::class.java.name)
        assertTrue(AppHost.waitUntil { imageDialog()?.isResumed == true })
        imageDialog()!!.requireView().findViewById<View>(R.id.imgAttachment).performClick()
        assertTrue(AppHost.waitUntil { imageDialog() == null })
        // one image per answer: a second is refused until the first is removed
        bridge<ImageButtonListener>(practice, "ImageButtonListener").onClick()
        assertTrue(AppHost.waitUntil { dialogMessage() == "You can attach only one image." })
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        bridge<ImageItemListener>(practice, "ImageItemListener").onRemove()
        AppHost.waitUntil(300) { false }
        // the camera instead: it writes the picture where the app's chooser told it and returns no data
        bridge<ImageButtonListener>(practice, "ImageButtonListener").onClick()
        val camera = chooser(practice)
        @Suppress("DEPRECATION")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        shadowOf(practice).receiveResult(camera, Activity.RESULT_OK, null)
        // The camera's picture is uploaded as a second file beside the first.
        assertTrue(AppHost.waitUntil { uploads() == 2 })
    }
}
