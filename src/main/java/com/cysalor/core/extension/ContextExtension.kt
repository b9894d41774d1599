package com.cysalor.core.extension

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import me.leolin.shortcutbadger.ShortcutBadger
import java.util.Locale

/**
 * A context whose resources are in the given language; the default locale follows it.
 */
fun Context.changeLanguage(language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    return createConfigurationContext(configuration)
}

/**
 * Changes the activity's own resources to the given language.
 */
@Suppress("DEPRECATION")
fun changeLanguage(context: Activity, language: String) {
    val locale = Locale(language)
    Locale.setDefault(locale)
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
}

fun hideStatusBar(activity: Activity) = activity.hideStatusBar()

fun isLandscape(activity: Activity): Boolean = activity.isLandscape()

fun isTablet(context: Context): Boolean = context.isTablet()

fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Context.getResColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@JvmName("getResColorOf")
fun getResColor(context: Context, colorRes: Int): Int = context.getResColor(colorRes)

fun Context.getResDimenPx(res: Int): Int = resources.getDimensionPixelSize(res)

@JvmName("getResDimenPxOf")
fun getResDimenPx(context: Context, res: Int): Int = context.getResDimenPx(res)

fun getResDrawable(context: Context, res: Int): Drawable? = ContextCompat.getDrawable(context, res)

fun clearAllNotifications(context: Context?) {
    (context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
}

/**
 * Shows the count on the launcher's app icon, where the launcher supports it.
 */
fun updateAppBadge(context: Context, count: Int) {
    ShortcutBadger.applyCount(context, count)
}

fun FragmentManager.removeAllFragments() {
    val transaction = beginTransaction()
    fragments.forEach { transaction.remove(it) }
    transaction.commitNow()
}

@JvmName("removeAllFragmentsOf")
fun removeAllFragments(fm: FragmentManager) = fm.removeAllFragments()

fun FragmentManager.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean, tag: String) {
    val transaction = beginTransaction().replace(containerId, fragment, tag)
    if (addToBackStack) transaction.addToBackStack(tag)
    transaction.commit()
}

@JvmName("replaceFragmentOf")
fun replaceFragment(fm: FragmentManager, fragment: Fragment, containerId: Int, addToBackStack: Boolean, tag: String) =
    fm.replaceFragment(fragment, containerId, addToBackStack, tag)

/**
 * Builds and shows an alert with a title, a message and up to two buttons; each button closes it.
 */
fun AlertDialog.Builder.createCustomAlert(
    title: String? = null,
    message: String? = null,
    positiveButtonText: String,
    negativeButtonText: String? = null,
    positiveClickListener: (() -> Unit)? = null,
    negativeClickListener: (() -> Unit)? = null,
    cancelable: Boolean = true
): AlertDialog {
    setTitle(title)
    setMessage(message)
    setCancelable(cancelable)
    setPositiveButton(positiveButtonText) { _, _ -> positiveClickListener?.invoke() }
    negativeButtonText?.let { setNegativeButton(it) { _, _ -> negativeClickListener?.invoke() } }
    return show()
}

fun AlertDialog.Builder.createCustomAlert(body: String, okText: String, okAction: () -> Unit, cancelable: Boolean) =
    createCustomAlert(message = body, positiveButtonText = okText, positiveClickListener = okAction, cancelable = cancelable)

fun AlertDialog.Builder.createCustomAlert(message: String, positiveMessage: String, cancelable: Boolean) =
    createCustomAlert(message = message, positiveButtonText = positiveMessage, cancelable = cancelable)

fun AlertDialog.Builder.createCustomAlert(positiveText: String, title: String) =
    createCustomAlert(title = title, positiveButtonText = positiveText)

fun AlertDialog.Builder.createCustomAlert(
    title: String,
    msg: String,
    positiveMsg: String,
    positiveListener: () -> Unit,
    negativeMsg: String,
    negativeListener: () -> Unit,
    isCancelable: Boolean
) = createCustomAlert(title, msg, positiveMsg, negativeMsg, positiveListener, negativeListener, isCancelable)

fun createAlertWithPositiveButton(context: Context, title: String, message: String, positiveText: String, action: () -> Unit): AlertDialog =
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText) { _, _ -> action() }
        .create()

fun Context.createAlertWithTwoButtons(
    title: String? = null,
    message: String? = null,
    positiveText: String,
    negativeText: String? = null,
    positiveButtonListener: ((android.content.DialogInterface) -> Unit)? = null,
    negativeButtonListener: ((android.content.DialogInterface) -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText) { di, _ -> positiveButtonListener?.invoke(di) }
    negativeText?.let { builder.setNegativeButton(it) { di, _ -> negativeButtonListener?.invoke(di) } }
    return builder.create()
}
