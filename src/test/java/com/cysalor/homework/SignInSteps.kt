package com.cysalor.homework

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.modules.splash.presentation.view.SplashActivity

/**
 * Signs in through the app's screens as a user would: the app opened at its launcher, the user
 * name and then the password entered, and the app's restart after sign-in followed to the screen it
 * opens.
 */
object SignInSteps {

    /** Opens the app and signs in; returns the screen the restarted app opens (home for a student). */
    fun signIn(userName: String, password: String): Activity {
        AppHost.launch(SplashActivity::class.java)
        // With no stored user the splash opens sign-in.
        val signIn = AppHost.nextActivity()!!
        enterUserName(signIn, userName)
        // A user name that leads to setting a password, or to an error, stops here with the
        // screen's texts.
        check(signIn.findViewById<EditText>(R.id.signInPasswordEt) != null) { "no password step: ${AppHost.texts(signIn)}" }
        enterPassword(signIn, password)
        // Sign-in ends with the app exiting its process to restart; no exit means it did not
        // succeed.
        check(AppHost.exitStatus != null) { "no restart after sign-in: ${AppHost.texts(signIn)}" }
        AppHost.nextActivity()!! // the splash of the restarted app
        return AppHost.nextActivity()!!
    }

    /** Types the user name in the email step and presses next; waits until the step answers. */
    fun enterUserName(signIn: Activity, userName: String) {
        signIn.findViewById<EditText>(R.id.emailEt).setText(userName)
        signIn.findViewById<TextView>(R.id.verifyEmailBtn).performClick()
        AppHost.waitUntil {
            // Any of the three outcomes ends the wait; which one it was is left to the caller.
            signIn.findViewById<EditText>(R.id.signInPasswordEt) != null ||
                signIn.findViewById<EditText>(R.id.setPasswordEt) != null ||
                signIn.findViewById<TextView>(R.id.txtError)?.text?.isNotBlank() == true
        }
    }

    /**
     * Types the password in the password step and presses sign in; waits for the app's restart
     * (caught by the host) or an error message.
     */
    fun enterPassword(signIn: Activity, password: String) {
        signIn.findViewById<EditText>(R.id.signInPasswordEt).setText(password)
        // Trapped before the click, since the exit may come during the click or the wait.
        AppHost.trapExit()
        try {
            signIn.findViewById<TextView>(R.id.signInBtn).performClick()
            AppHost.waitUntil {
                AppHost.exitStatus != null || signIn.findViewById<TextView>(R.id.txtError)?.text?.isNotBlank() == true
            }
        } catch (thrown: Throwable) {
            // the app ended its process to restart (the trapped exit may come wrapped by rx);
            // the host carries on as the new process
            if (AppHost.exitStatus == null) throw thrown
        } finally {
            // Released in every case, so later code can end the JVM again.
            AppHost.releaseExit()
        }
        // Only after a restart: the new process's start step applies the stored user's language.
        if (AppHost.exitStatus != null) AppHost.startProcessAgain()
    }
}
