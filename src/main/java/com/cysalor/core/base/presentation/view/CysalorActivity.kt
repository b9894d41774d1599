/*
 * Base activity that forces light mode, applies the locale from CysalorLocale (or English), sets
 * its content from a subclass-built view binding, and hides the keyboard on short taps. In
 * onCreate, handleOrientation runs before bindView, and the binding becomes the content view. If
 * an injected repository is present and reports a release build, onStart asks it for an update
 * check. The callback shows a non-cancelable dialog whose button closes the activity and opens the
 * store listing.
 */
package com.cysalor.core.base.presentation.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding
import com.cysalor.core.data.CysalorActivityRepo
import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.changeLanguage
import com.cysalor.core.extension.createCustomAlert
import com.cysalor.core.extension.hideKeyboard
import javax.inject.Inject

abstract class CysalorActivity<T : ViewBinding> : AppCompatActivity() {

    protected lateinit var binding: T

    /**
     * Time of the last ACTION_DOWN from elapsedRealtime, used to measure how long a touch lasts.
     */
    private var touchDownTime: Long = 0

    @Inject
    lateinit var cysalorActivityRepo: CysalorActivityRepo

    /**
     * Once set, later update callbacks build no further dialog for this activity instance.
     */
    private var forcedUpdateDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so every subclass starts in light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        handleOrientation()
        binding = bindView()
        setContentView(binding.root)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = SystemClock.elapsedRealtime()
            }
            MotionEvent.ACTION_UP -> {
                val difference = SystemClock.elapsedRealtime() - touchDownTime
                // A touch released within 150 ms counts as a tap; for example, a press at 1000 and
                // a release at 1120 gives 120 and triggers, while a release at 1200 gives 200 and
                // does not.
                if (difference <= MAX_START_TIME_TO_DEPEND_TOUCH_AS_SINGLE_CLICK) {
                    hideKeyboard()
                    clickOnScreen()
                }
            }
        }
        // The event is always passed on, so tap handling never consumes touches.
        return super.dispatchTouchEvent(ev)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Uses English when no locale is stored; if newBase is null, the null passes straight
        // through.
        val newBaseContext = newBase?.changeLanguage(CysalorLocale.locale ?: ENGLISH_LANGUAGE_CODE)
        super.attachBaseContext(newBaseContext ?: newBase)
    }

    protected open fun clickOnScreen() {}

    protected abstract fun bindView(): T

    protected abstract fun handleOrientation()

    override fun onStart() {
        // The isInitialized check lets onStart run even when injection has not filled the
        // repository.
        if (isInitCysalorActivityRepo() && cysalorActivityRepo.isRelease()) {
            cysalorActivityRepo.checkForAppUpdate(this) { message, action ->
                if (!isFinishing) {
                    // Skipped while finishing, so no dialog is attached to a closing activity.
                    hideKeyboard()
                    showUpdateDialog(message, action)
                }
            }
        }
        super.onStart()
    }

    private fun isInitCysalorActivityRepo(): Boolean = ::cysalorActivityRepo.isInitialized

    private fun showUpdateDialog(message: String, action: String) {
        if (forcedUpdateDialog == null) {
            forcedUpdateDialog =
                AlertDialog.Builder(this).createCustomAlert(
                    body = message,
                    okText = action,
                    okAction = {
                        val packageName = applicationContext.packageName
                        try {
                            // finish runs first; if no app handles the market URI, the catch opens
                            // the web store page instead.
                            finish()
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=${packageName}")
                                )
                            )
                        } catch (activityNotFoundException: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                                )
                            )
                        }
                    },
                    cancelable = false
                )
        }
    }

    companion object {
        private const val ENGLISH_LANGUAGE_CODE = "en"
        private const val MAX_START_TIME_TO_DEPEND_TOUCH_AS_SINGLE_CLICK = 150 // Millisecond
    }
}
