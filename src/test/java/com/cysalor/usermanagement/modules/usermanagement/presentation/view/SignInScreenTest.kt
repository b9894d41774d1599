/*
 * Runs the sign-in screen's email and password steps against a local backend, from the splash
 * screen on. The tests check the message each step shows, how Smart Lock credentials are used and
 * what a successful sign-in stores. A successful sign-in ends in a process restart. AppHost traps
 * that exit so its status can be read, and untilRestart wraps an action with the trap and releases
 * it afterwards. Tests that must get past the email step first set the user's payment status
 * clear, because an unpaid student is stopped there.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.cysalor.homework.AppHost
import com.cysalor.homework.SignInSteps
import com.cysalor.homework.modules.home.presentaion.view.HomeActivity
import com.cysalor.stub.BackendServer
import com.cysalor.stub.PaymentArea
import com.cysalor.stub.UserArea
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.modules.splash.presentation.view.SplashActivity
import com.google.android.gms.auth.api.credentials.Credential
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** S3 to S7: the sign-in screen's steps, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {

    /**
     * A fresh backend per test; users and payment status live in its store.
     */
    private lateinit var backend: BackendServer
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
    }

    @After
    fun tearDown() = AppHost.stopBackend(backend)

    private fun openSignIn(): Activity {
        // The splash screen goes on to the sign-in screen, which is returned as the next started
        // activity.
        AppHost.launch(SplashActivity::class.java)
        return AppHost.nextActivity()!!
    }

    /** Does [action] and waits for the app's restart (its exit trapped) or an error message. */
    private fun untilRestart(signIn: Activity, action: () -> Unit) {
        // Until releaseExit, the app's exit is trapped and its status recorded in exitStatus
        // instead of ending the test run.
        AppHost.trapExit()
        try {
            action()
            // Stops waiting on a restart or on any error message shown.
            AppHost.waitUntil { AppHost.exitStatus != null || error(signIn).isNotBlank() }
        } catch (thrown: Throwable) {
            // A throw that comes with a trapped exit is expected; anything thrown without an exit
            // is a real failure and is rethrown.
            if (AppHost.exitStatus == null) throw thrown
        } finally {
            // Released even when the action fails, so the trap does not carry into later steps.
            AppHost.releaseExit()
        }
    }

    /** The step shows [message] (a message left from the step's last answer may show first). */
    private fun assertError(signIn: Activity, message: Int) {
        // The wait ends early once the message matches; the assert then reports the message
        // actually shown if it never did.
        AppHost.waitUntil(5_000) { error(signIn) == context.getString(message) }
        assertEquals(context.getString(message), error(signIn))
    }

    private fun error(signIn: Activity) = signIn.findViewById<TextView>(R.id.txtError).text.toString()

    @Test
    fun emailStepShowsEmptyUnknownAndNotStudentMessages() {
        val signIn = openSignIn()
        // A name of only a space counts as empty.
        SignInSteps.enterUserName(signIn, " ")
        assertError(signIn, R.string.msg_fill_username)
        SignInSteps.enterUserName(signIn, "nobody.here")
        assertError(signIn, R.string.msgStudentInvalidUserName)
        SignInSteps.enterUserName(signIn, UserArea.EDUCATOR)
        // A known user who is not a student is refused at the email step.
        assertError(signIn, R.string.msgNotAllowedUser)
    }

    @Test
    fun unpaidStudentIsStoppedAtTheEmailStep() {
        val signIn = openSignIn()
        SignInSteps.enterUserName(signIn, UserArea.STUDENT)
        assertError(signIn, R.string.msgBlockedUser)
        // The password field never appears for the blocked student.
        assertTrue(signIn.findViewById<EditText>(R.id.signInPasswordEt) == null)
    }

    @Test
    fun signInOpenedForABlockedUserShowsItsMessage() {
        // as the app's screens open it when the payment gate stops the signed-in user
        val intent = Intent(context, SignInActivity::class.java)
            .putExtra(SignInActivity.PAYMENT_MSG, R.string.msgBlockedUser).putExtra(SignInActivity.USERNAME, UserArea.STUDENT)
        val signIn = AppHost.launch(SignInActivity::class.java, intent)
        // A fixed pause lets the screen show the message passed in its extras.
        AppHost.waitUntil(1_000) { false }
        assertTrue(AppHost.texts(signIn).contains(context.getString(R.string.msgBlockedUser)))
    }

    @Test
    fun passwordStepSavesTheUserAndRestartsIntoHome() {
        PaymentArea.setStatus(backend.store(), "1001", PaymentArea.CLEAR)
        val home = SignInSteps.signIn(UserArea.STUDENT, UserArea.STUDENT_PASSWORD)
        assertTrue(home is HomeActivity)
        // The restart into home exits with status 0.
        assertEquals(0, AppHost.exitStatus)
        // the credentials were offered to Smart Lock; Google Play services is not on this host
        assertTrue(ShadowLog.getLogsForTag("smartlockexception").single().msg.contains("CREDENTIALS_API"))
        val prefs = context.getSharedPreferences("CysalorPortals", Context.MODE_PRIVATE)
        // The stored student data carries the user id as a quoted string.
        assertTrue(prefs.getString("StudentData", "")!!.contains("\"1001\""))
        // The user's row is also written to the app's SQLite database.
        context.openOrCreateDatabase("user_management_multiple_users_db", 0, null)
            .rawQuery("SELECT userId FROM user", null).use { assertTrue(it.moveToFirst() && it.getString(0) == "1001") }
    }

    @Test
    fun passwordStepShowsShortAndWrongPasswordMessages() {
        PaymentArea.setStatus(backend.store(), "1001", PaymentArea.CLEAR)
        val signIn = openSignIn()
        SignInSteps.enterUserName(signIn, UserArea.STUDENT)
        // A short password and a wrong one give the same message.
        SignInSteps.enterPassword(signIn, "abc")
        assertError(signIn, R.string.msgStudentIncorrectPassword)
        SignInSteps.enterPassword(signIn, "wrong-password")
        assertError(signIn, R.string.msgStudentIncorrectPassword)
        // Neither failure restarted the app.
        assertEquals(null, AppHost.exitStatus)
    }

    @Test
    fun forgotPasswordLinkOpensThePortalsPage() {
        UserArea.addUser(backend.store(), UserArea.User("1005", "mia.student", null, "secret56",
            "mia@school.portal.example", "Lane", "en", "US", UserArea.PORTAL_ID, listOf("Student"), null))
        PaymentArea.setStatus(backend.store(), "1005", PaymentArea.CLEAR)
        val signIn = openSignIn()
        SignInSteps.enterUserName(signIn, "mia.student")
        // With the user known, the forgot link starts an ACTION_VIEW intent for the portal's
        // forgot_password page.
        signIn.findViewById<TextView>(R.id.signInForgotTv).performClick()
        val page = shadowOf(signIn).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.matches(Regex("https://www.learning-portal.example/[a-z]+/forgot_password")))
    }

    @Test
    fun newStudentCreatesAPasswordAndSignsIn() {
        PaymentArea.setStatus(backend.store(), "1003", PaymentArea.CLEAR)
        val signIn = openSignIn()
        SignInSteps.enterUserName(signIn, UserArea.NEW_STUDENT)
        val newPassword = signIn.findViewById<EditText>(R.id.setPasswordEt)
        val confirm = signIn.findViewById<EditText>(R.id.confirmPasswordEt)
        newPassword.setText("newpass1")
        confirm.setText("newpass2")
        signIn.findViewById<TextView>(R.id.resetPasswordBtn).performClick()
        AppHost.waitUntil { error(signIn).isNotBlank() }
        // Two different new passwords give the not-matching message.
        assertError(signIn, R.string.msgNotMatchingPasswords)

        confirm.setText("newpass1")
        untilRestart(signIn) { signIn.findViewById<TextView>(R.id.resetPasswordBtn).performClick() }
        assertEquals(0, AppHost.exitStatus)
        // The backend now holds the new password for this user.
        assertEquals("newpass1", UserArea.findByLoginName(backend.store(), UserArea.NEW_STUDENT).password())
        // The first activity started after the restart is passed over; the one after it must be
        // home.
        AppHost.nextActivity()
        assertTrue(AppHost.nextActivity() is HomeActivity)
    }

    @Test
    fun smartLockCredentialFillsBothStepsAndSignsIn() {
        PaymentArea.setStatus(backend.store(), "1001", PaymentArea.CLEAR)
        val signIn = openSignIn()
        // Google Play services' credential picker answers the app's request (code 2) with a
        // stored credential
        val credential = Credential.Builder(UserArea.STUDENT).setPassword(UserArea.STUDENT_PASSWORD).build()
        // The credential's name and password fill both steps, and the correct pair ends in a
        // restart with status 0.
        untilRestart(signIn) {
            shadowOf(signIn).callOnActivityResult(
                SignInActivity.RETRIEVE_USER_CREDENTIALS_REQUEST_CODE, Activity.RESULT_OK,
                Intent().putExtra(Credential.EXTRA_KEY, credential)
            )
        }
        assertEquals(0, AppHost.exitStatus)
    }

    @Test
    fun smartLockPasswordStepSurvivesTheActivitySavingItsState() {
        PaymentArea.setStatus(backend.store(), "1001", PaymentArea.CLEAR)
        val signIn = openSignIn()
        // a stored credential with the portal's logo and a password that no longer holds
        val credential = Credential.Builder(UserArea.STUDENT).setPassword("wrong-password")
            .setProfilePictureUri(Uri.parse("https://portals.api.example/logo.png")).build()
        // Not wrapped in untilRestart: the wrong password must end in a message, with no exit.
        shadowOf(signIn).callOnActivityResult(
            SignInActivity.RETRIEVE_USER_CREDENTIALS_REQUEST_CODE, Activity.RESULT_OK,
            Intent().putExtra(Credential.EXTRA_KEY, credential)
        )
        assertError(signIn, R.string.msgStudentIncorrectPassword)
        // the step's view is made again (as on its return from the back stack): the stored
        // password is not sent again, though it would now hold
        UserArea.addUser(backend.store(), UserArea.User("1001", UserArea.STUDENT, "sara@school.portal.example",
            "wrong-password", "Sara", "Adams", "en", "US", UserArea.PORTAL_ID, listOf("Student"), "Grade 5"))
        val steps = (signIn as FragmentActivity).supportFragmentManager
        val step = steps.findFragmentById(R.id.containerSignIn)!!
        AppHost.trapExit()
        try {
            // Detaching and attaching the step rebuilds its view while keeping the same fragment.
            steps.beginTransaction().detach(step).commitNow()
            steps.beginTransaction().attach(step).commitNow()
            // Waits up to 2 s for an exit that must not happen.
            AppHost.waitUntil(2_000) { AppHost.exitStatus != null }
        } catch (trapped: AppHost.ExitTrapped) {
        } finally {
            AppHost.releaseExit()
        }
        assertEquals(null, AppHost.exitStatus)
        // the user leaves the app: the activity saves its state and the system parcels it
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(signIn, it) }
        // Writing the saved bundle into a Parcel fails the test if the state holds a value a
        // Parcel cannot write.
        Parcel.obtain().apply { writeBundle(state) }.recycle()
    }
}
