package com.cysalor.usermanagement.modules.usermanagement.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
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

/** S3 to S7: the sign-in screen's steps, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {

    private lateinit var backend: BackendServer
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
    }

    @After
    fun tearDown() = AppHost.stopBackend(backend)

    private fun openSignIn(): Activity {
        AppHost.launch(SplashActivity::class.java)
        return AppHost.nextActivity()!!
    }

    private fun error(signIn: Activity) = signIn.findViewById<TextView>(R.id.txtError).text.toString()

    @Test
    fun emailStepShowsEmptyUnknownAndNotStudentMessages() {
        val signIn = openSignIn()
        SignInSteps.enterUserName(signIn, " ")
        assertEquals(context.getString(R.string.msg_fill_username), error(signIn))
        SignInSteps.enterUserName(signIn, "nobody.here")
        assertEquals(context.getString(R.string.msgStudentInvalidUserName), error(signIn))
        SignInSteps.enterUserName(signIn, UserArea.EDUCATOR)
        assertEquals(context.getString(R.string.msgNotAllowedUser), error(signIn))
    }

    @Test
    fun unpaidStudentIsStoppedAtTheEmailStep() {
        val signIn = openSignIn()
        SignInSteps.enterUserName(signIn, UserArea.STUDENT)
        assertEquals(context.getString(R.string.msgBlockedUser), error(signIn))
        assertTrue(signIn.findViewById<EditText>(R.id.signInPasswordEt) == null)
    }

    @Test
    fun passwordStepSavesTheUserAndRestartsIntoHome() {
        PaymentArea.setStatus(backend.store(), "1001", PaymentArea.CLEAR)
        val home = SignInSteps.signIn(UserArea.STUDENT, UserArea.STUDENT_PASSWORD)
        assertTrue(home is HomeActivity)
        assertEquals(0, AppHost.exitStatus)
        val prefs = context.getSharedPreferences("CysalorPortals", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("StudentData", "")!!.contains("\"1001\""))
        context.openOrCreateDatabase("user_management_multiple_users_db", 0, null)
            .rawQuery("SELECT userId FROM user", null).use { assertTrue(it.moveToFirst() && it.getString(0) == "1001") }
    }

    @Test
    fun passwordStepShowsShortAndWrongPasswordMessages() {
        PaymentArea.setStatus(backend.store(), "1001", PaymentArea.CLEAR)
        val signIn = openSignIn()
        SignInSteps.enterUserName(signIn, UserArea.STUDENT)
        SignInSteps.enterPassword(signIn, "abc")
        assertEquals(context.getString(R.string.msgStudentIncorrectPassword), error(signIn))
        SignInSteps.enterPassword(signIn, "wrong-password")
        assertEquals(context.getString(R.string.msgStudentIncorrectPassword), error(signIn))
        assertEquals(null, AppHost.exitStatus)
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
        assertEquals(context.getString(R.string.msgNotMatchingPasswords), error(signIn))

        confirm.setText("newpass1")
        AppHost.trapExit()
        try {
            signIn.findViewById<TextView>(R.id.resetPasswordBtn).performClick()
            AppHost.waitUntil { AppHost.exitStatus != null || error(signIn).isNotBlank() }
        } catch (exit: AppHost.ExitTrapped) {
        } finally {
            AppHost.releaseExit()
        }
        assertEquals(0, AppHost.exitStatus)
        assertEquals("newpass1", UserArea.findByLoginName(backend.store(), UserArea.NEW_STUDENT).password())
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
        AppHost.trapExit()
        try {
            shadowOf(signIn).callOnActivityResult(
                SignInActivity.RETRIEVE_USER_CREDENTIALS_REQUEST_CODE, Activity.RESULT_OK,
                Intent().putExtra(Credential.EXTRA_KEY, credential)
            )
            AppHost.waitUntil { AppHost.exitStatus != null || error(signIn).isNotBlank() }
        } catch (exit: AppHost.ExitTrapped) {
        } finally {
            AppHost.releaseExit()
        }
        assertEquals(0, AppHost.exitStatus)
    }
}
