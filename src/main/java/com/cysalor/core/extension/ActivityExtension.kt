/*
 * Extension helpers for activities and contexts cover keyboard hiding, image picking, delayed
 * main-thread work, screen size and orientation, status bar styling, locale contexts and tablet
 * size checks. Tablet size checks read their values from resources. Each function stands alone,
 * and none shares state with another.
 */
package com.cysalor.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Insets
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.cysalor.core.R
import java.util.Locale

fun Activity.setScreenOrientation() {
    // Locks the screen to landscape but lets the sensor choose either landscape side.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}

fun Activity.hideKeyboard() {
    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    var view = currentFocus
    // With nothing focused, a new unattached view supplies the window token.
    if (view == null) view = View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.chooseImage(requestCode: Int, title: Int) {
    val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
    val i = Intent()
    i.type = "image/*"
    i.addCategory(Intent.CATEGORY_OPENABLE)
    i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    i.action = Intent.ACTION_GET_CONTENT
    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    // The result arrives in onActivityResult with requestCode; title is a string resource id.
    startActivityForResult(Intent.createChooser(i, getString(title)), requestCode)
}

fun runWithDelay(delay: Long, function: () -> Unit) {
    // Posts to the main looper, so function runs on the UI thread after delay milliseconds,
    // whatever thread called.
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed({
        function.invoke()
    }, delay)
}

fun Activity.screenHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val currentWindowMetrics: WindowMetrics = windowManager.currentWindowMetrics
        val insets: Insets = currentWindowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
        // On API 30 and above, system bar insets are taken from the window bounds; for example,
        // 2400 - 48 - 96 = 2256.
        currentWindowMetrics.bounds.height() - insets.bottom - insets.top
    } else {
        DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }.heightPixels
    }
}

@Suppress("DEPRECATION")
fun Activity.screenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    // Width always comes from display metrics, with no inset adjustment and no API branch.
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Activity.clearAllThenStartNewActivity(intent: Intent) {
    // Clearing the task leaves the new activity as the only one in it.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

fun Activity.changeStatusBarColor(colorRes: Int) {
    with(window) {
        // Translucent status is cleared and bar background drawing is enabled so that
        // statusBarColor takes effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(this@changeStatusBarColor, colorRes)
    }
}

fun Activity.hideStatusBar() {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}

fun Context.getResourcesByLocal(language: String): Context {
    val configuration = resources.configuration
    configuration.locale = Locale(language)
    // Returns a context whose resources resolve for the given language.
    return this.createConfigurationContext(configuration)
}

fun Activity.isLandscape(): Boolean {
    val rotation = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
    // Only 90 and 270 degree rotations count as landscape, measured from the display's natural
    // orientation.
    return (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270)
}

fun Context.isTablet7Inch(): Boolean {
    // Each tablet check compares the screen_type string resource with one exact value.
    return getString(R.string.screen_type) == "7-inch"
}

fun Context.isTablet10Inch(): Boolean {
    return getString(R.string.screen_type) == "10-inch"
}

fun Context.isTabletMoreThan10Inch(): Boolean {
    // Matches only the value "12-inch".
    return getString(R.string.screen_type) == "12-inch"
}

fun Context.isTablet(): Boolean {
    return resources.getBoolean(R.bool.isTablet)
}
