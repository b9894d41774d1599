package com.cysalor.homework

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.cysalor.stub.BackendServer
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserManagementDatabase
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part, for the start command and the tests: the backend stand-in on loopback with the
 * app's requests sent to it, activities created as Android would create them, and the main looper
 * run while the app's background work finishes.
 */
object AppHost {

    /** Thrown in place of ending the process, when the app asks the system to exit. */
    class ExitTrapped(val status: Int) : SecurityException("exit($status)")

    /**
     * Installs the manifest's content providers as Android does for a starting app (Firebase's
     * start-up provider among them), then starts the backend stand-in.
     */
    fun startBackend(): BackendServer {
        /**
         * The singletons go first, so the provider's start-up builds Firebase anew rather than
         * finding a previous test's apps.
         */
        newProcess()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cysalor.homework.firebaseinitprovider")
        val backend = BackendServer.start()
        /**
         * Set before any screen opens, so the app's first request already goes to this backend.
         */
        System.setProperty("cysalor.backend", backend.baseUrl())
        return backend
    }

    /**
     * Robolectric runs every test in one JVM: the process-wide singletons a new process of the app
     * starts without (the user database the app opens once, Firebase's apps) are let go, as the
     * process end would, and Firebase Messaging's token store is read from this app's files.
     */
    private fun newProcess() {
        // Closed before the field is cleared, so a later open finds no connection left from a
        // previous test.
        val field = UserManagementDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as UserManagementDatabase?)?.close()
        field.set(null, null)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        FirebaseApp.getApps(app).forEach { it.delete() }
        // Store is not public, so it is built by reflection with this app's context; the static
        // field would otherwise keep the store an earlier application made.
        val store = Class.forName("com.google.firebase.messaging.Store").getDeclaredConstructor(android.content.Context::class.java)
            .apply { isAccessible = true }.newInstance(app)
        FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, store)
    }

    fun stopBackend(backend: BackendServer) {
        // the app's last background work lands while its screens still exist, not in the next test
        waitUntil(1_000) { false }
        backend.stop()
        System.clearProperty("cysalor.backend")
    }

    /**
     * Runs the main looper, its clock moving on with the real one, until [condition] holds; false
     * when [timeoutMs] passes first.
     */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return true
            Thread.sleep(20)
        }
        // One last run, so work posted during the final sleep is counted before the last check.
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activityClass, intent).setup().get()

    /** The next activity the app started, created and resumed; null when none starts in time. */
    fun nextActivity(timeoutMs: Long = 15_000): Activity? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // peek leaves the intent queued; it is taken only once it exists.
        if (!waitUntil(timeoutMs) { app.peekNextStartedActivity() != null }) return null
        val intent = app.nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(activityClass, intent)
    }

    /** The status the app last asked to exit with, while [trapExit] holds. */
    @Volatile
    var exitStatus: Int? = null

    /** Makes the app's System.exit throw [ExitTrapped] instead of ending the test's process. */
    @Suppress("DEPRECATION")
    fun trapExit() {
        // Cleared first, so a status from an earlier sign-in is not taken for this one.
        exitStatus = null
        System.setSecurityManager(object : SecurityManager() {
            // Every other check is allowed; only exit is stopped.
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw ExitTrapped(status)
            }
        })
    }

    @Suppress("DEPRECATION")
    fun releaseExit() = System.setSecurityManager(null)

    /**
     * After a trapped exit: what the app's new process does before its first screen, the
     * application attaching its base context (where the stored user's language is applied).
     */
    fun startProcessAgain() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // a new process has not yet read the stored user's language
        com.cysalor.homework.core.language.LocaleRepository::class.java.getDeclaredField("currentLanguage")
            .apply { isAccessible = true }.set(null, null)
        val attach = android.content.ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", android.content.Context::class.java)
        attach.isAccessible = true
        // A fresh instance of the application's class runs its attach step on the running app's
        // base context, as a new process would; the running application object is left as it is.
        attach.invoke(app.javaClass.getDeclaredConstructor().newInstance(), app.baseContext)
    }

    /** The user's pull on the list, as SwipeRefreshLayout reports it to its listener. */
    fun pullToRefresh(swipe: SwipeRefreshLayout) {
        // The listener is private with no getter, so the field is read by reflection.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The texts that show on the activity's screen, top to bottom. */
    fun texts(activity: Activity): List<String> =
        mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, into: MutableList<String>) {
        // Hidden views and all their children are skipped, as they are not on screen.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}
