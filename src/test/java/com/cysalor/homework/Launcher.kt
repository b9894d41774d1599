package com.cysalor.homework

import com.cysalor.usermanagement.modules.splash.presentation.view.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command's host (README): runs the backend stand-in on loopback, lets Robolectric
 * create the application and open the launcher, follows the screens the app opens, and prints what
 * each shows. Not a test: surefire runs it only when asked for by name (-Dtest=Launcher).
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val backend = AppHost.startBackend()
        try {
            var screen: android.app.Activity? = AppHost.launch(SplashActivity::class.java)
            while (screen != null) {
                // A condition that never holds: each screen gets two seconds to load before its
                // texts are printed.
                AppHost.waitUntil(2_000) { false }
                println("${screen.javaClass.simpleName}: ${AppHost.texts(screen)}")
                // The loop ends when no new screen starts within five seconds.
                screen = AppHost.nextActivity(5_000)
            }
        } finally {
            AppHost.stopBackend(backend)
        }
    }
}
