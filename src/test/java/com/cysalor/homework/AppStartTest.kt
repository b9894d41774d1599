/*
 * Starts the app from SplashActivity under Robolectric against a local BackendServer and checks
 * which screen start-up leads to. With no stored user it reaches sign-in. After a sign-in it
 * reaches home. When another app's content provider supplies a student, it also reaches home.
 * setUp gives each test a fresh backend and a fresh app process through AppHost, and tearDown lets
 * the app's remaining background work run before the server stops. AppHost.nextActivity follows
 * each screen the app starts, so the assertions name the activity class opened next.
 */
package com.cysalor.homework

import com.cysalor.homework.modules.home.presentaion.view.HomeActivity
import com.cysalor.homework.core.application.PortalsApplication
import com.cysalor.stub.PaymentArea
import com.cysalor.stub.UserArea
import com.cysalor.usermanagement.modules.splash.presentation.view.SplashActivity
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInActivity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S1, S2: the app starts from PortalsApplication and its launcher, SplashActivity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var backend: com.cysalor.stub.BackendServer

    @Before
    fun setUp() {
        // startBackend also resets the process-wide singletons, so users stored by an earlier test
        // do not carry over.
        backend = AppHost.startBackend()
    }

    @After
    fun tearDown() = AppHost.stopBackend(backend)

    @Test
    fun startsToSignInWithNoUser() {
        val splash = AppHost.launch(SplashActivity::class.java)
        assertTrue(splash.application is PortalsApplication)
        // nextActivity returns null if no activity starts within its timeout, and the is-check
        // then fails.
        assertTrue(AppHost.nextActivity() is SignInActivity)
    }

    @Test
    fun startsToHomeWithSignedInUser() {
        // Sets the payment status for id "1001" to PaymentArea.CLEAR in the backend's store before
        // the student signs in.
        PaymentArea.setStatus(backend.store(), "1001", PaymentArea.CLEAR)
        SignInSteps.signIn(UserArea.STUDENT, UserArea.STUDENT_PASSWORD)
        // a later start of the app finds the stored user and refreshes it from the server
        val u = UserArea.findByLoginName(backend.store(), UserArea.STUDENT)
        // Re-adds the student with every field kept except language, which becomes "fr". The
        // stored StudentData can then only hold "fr" if the later start fetched the user from the
        // server again.
        UserArea.addUser(backend.store(), UserArea.User(u.userId(), u.userName(), u.email(), u.password(),
            u.firstName(), u.lastName(), "fr", u.country(), u.portalId(), u.roles(), u.gradeTitle()))
        // This launch starts with the user that signIn already stored.
        AppHost.launch(SplashActivity::class.java)
        assertTrue(AppHost.nextActivity() is HomeActivity)
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("CysalorPortals", Context.MODE_PRIVATE)
        // The stored JSON contains "language":"fr", which shows the refreshed user replaced the
        // one saved at sign-in.
        assertTrue(prefs.getString("StudentData", "")!!.contains("\"language\":\"fr\""))
    }

    /** The companion study app's content provider (the host's part): its signed-in student. */
    class StudyAppStudents : ContentProvider() {
        /**
         * mapOf keeps insertion order, so keys and values put into the cursor line up column by
         * column.
         */
        private val row = mapOf(
            "studentId" to "1002", "userName" to UserArea.SECOND_STUDENT, "firstName" to "Lina", "lastName" to "Hart",
            "email" to "lina@school.portal.example", "role" to "Student", "languageCode" to "en",
            "portalId" to UserArea.PORTAL_ID, "portalTitle" to "Example School", "url" to "https://school.portal.example",
            "portalCountryCode" to "US", "portalLanguageCode" to "en", "portalLocale" to "en-US",
            "portalLogoURL" to "https://files.storage.example/portal/logo.png", "timeZone" to "UTC"
        )
        override fun onCreate() = true
        /**
         * Every query returns this same single row, whatever uri, projection, selection or sort
         * order is passed.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(row.keys.toTypedArray()).apply { addRow(row.values.toTypedArray()) }
        override fun getType(uri: Uri) = null
        /**
         * Writes are not supported: insert yields null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun importsTheStudyAppsStudentAndOpensHome() {
        // Registers the provider under the authority "com.cysalor.study.student.provider", so a
        // query to that authority during start-up reads the row above.
        Robolectric.setupContentProvider(StudyAppStudents::class.java, "com.cysalor.study.student.provider")
        AppHost.launch(SplashActivity::class.java)
        assertTrue(AppHost.nextActivity() is HomeActivity)
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("CysalorPortals", Context.MODE_PRIVATE)
        // No sign-in happens in this test, so student "1002" in StudentData can only come from the
        // imported provider row.
        assertTrue(prefs.getString("StudentData", "")!!.contains("\"1002\""))
    }
}
