/*
 * Activity and Context helpers for screen size, camera and gallery image capture, dialogs, alerts
 * and language-specific labels. For image capture, getImageUri reserves a MediaStore entry whose
 * Uri can be given to getPickImageAndCameraIntent. That function expands the gallery and camera
 * intents into one copy per app that can handle them and wraps the copies in a single chooser. The
 * dialog helpers build non-cancelable AlertDialogs, and the two locale helpers map a language code
 * to a fixed string resource.
 */
package com.cysalor.homework.core.extension

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.DisplayMetrics
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.cysalor.core.extension.createAlertWithTwoButtons as createContextAlertWithTwoButtons
import com.cysalor.customviews.getAlerter
import com.cysalor.homework.R
import com.tapadoo.alerter.Alerter
import java.io.IOException

/**
 * Reads the full pixel width of the default display.
 */
fun Activity.getWindowWidth() = DisplayMetrics().apply {
    windowManager.defaultDisplay.getMetrics(this)
}.widthPixels

/**
 * Inserts an empty image row into external MediaStore before any photo exists and returns its
 * content Uri, or null if the insert fails.
 */
fun Activity.getImageUri(): Uri? {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.TITLE, "New Picture")
    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
    return contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
    )
}

@Throws(IOException::class)
fun Context.getPickImageAndCameraIntent(
    title: String,
    uri: Uri?
): Intent? {
    val allIntents: MutableList<Intent> = mutableListOf()
    // Pick from gallery
    val galleryIntent = Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    ).apply {
        type = "image/*"
        // Assignment replaces any flags already set on the intent rather than adding to them.
        flags = Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
    }
    // Pick from camera
    val pickCameraIntent = getPickCameraIntent(uri)

    // Gallery targets are added first and camera targets are appended to the same list, so a
    // camera app, if any resolved, ends up last.
    addIntentsToList(
        this,
        allIntents,
        galleryIntent
    ).apply {
        addIntentsToList(
            this@getPickImageAndCameraIntent,
            this,
            pickCameraIntent
        )
    }.apply {
        // The last entry becomes the chooser's main target and the rest go in as extra initial
        // intents; for example, two gallery apps and one camera app give the camera copy as target
        // plus two gallery copies, while an empty list returns null.
        return if (size > 0) {
            Intent.createChooser(removeAt(size - 1), title)
                .apply {
                    putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        toTypedArray()
                    )
                }
        } else null
    }
}

/**
 * Adds one copy of the intent per resolving activity, pinned to that activity's package, so two
 * activities in one package add two identical copies.
 */
private fun addIntentsToList(
    context: Context,
    list: MutableList<Intent>,
    intent: Intent
): MutableList<Intent> {
    val resInfo = context.packageManager.queryIntentActivities(intent, 0)
    for (resolveInfo in resInfo) {
        val packageName = resolveInfo.activityInfo.packageName
        val targetedIntent = Intent(intent)
        targetedIntent.setPackage(packageName)
        list.add(targetedIntent)
    }
    return list
}

@Throws(IOException::class)
fun getPickCameraIntent(uri: Uri? = null): Intent {
    val intent = (Intent("android.media.action.IMAGE_CAPTURE"))
    uri?.let { intent.putExtra(MediaStore.EXTRA_OUTPUT, it) }
    return intent
}

fun Activity.showPaymentErrorDialog(
    @StringRes message: Int,
    okAction: () -> Unit
) {
    // Uses the aliased Context-level helper with only a positive button; line breaks are stripped
    // from the message, and the dialog is dismissed after okAction runs.
    createContextAlertWithTwoButtons(
        message = getString(message).replace(Regex("[\n\r]"), ""),
        positiveText = getString(R.string.ok),
        positiveButtonListener = {
            okAction()
            it.dismiss()
        }).show()
}

/**
 * A non-null message shows a new alert; a null message, or one for which getAlerter returns null,
 * hides any alert on screen instead.
 */
fun Activity.toggleAlerter(@StringRes message: Int?) {
    val alerter = message?.let { getAlerter(it) }
    alerter?.show()
    alerter ?: Alerter.hide()
}

/**
 * Builds a dialog that cannot be cancelled by back press or outside touch, so one of its buttons
 * must close it.
 */
fun Activity.createAlertWithTwoButtons(
    title: String? = null,
    message: String? = null,
    positiveText: String,
    negativeText: String? = null,
    positiveButtonListener: ((DialogInterface) -> Unit)? = null,
    negativeButtonListener: ((DialogInterface) -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setCancelable(false)
    builder.setPositiveButton(positiveText) { di, _ ->
        positiveButtonListener?.invoke(di)
    }
    // The negative button exists only when negativeText is non-null; a null listener leaves that
    // button with no action of its own.
    negativeText?.let {
        builder.setNegativeButton(it) { di, _ ->
            negativeButtonListener?.invoke(di)
        }
    }
    return builder.create()
}

/**
 * Maps a language code to its save label; any code other than "ar", "en", "es" or "fr" falls back
 * to the Portuguese string.
 */
fun Activity.getSaveStringByLocale(language: String) =
    when (language) {
        "ar" -> getString(R.string.label_assessment_practice_save_arabic)
        "en" -> getString(R.string.label_assessment_practice_save_english)
        "es" -> getString(R.string.label_assessment_practice_save_es)
        "fr" -> getString(R.string.label_assessment_practice_save_french)
        else -> getString(R.string.label_assessment_practice_save_pt)
    }


/**
 * Same mapping for the change-answer label, again falling back to the Portuguese string for
 * unlisted codes.
 */
fun Activity.getChangeStringByLocale(language: String) =
    when (language) {
        "ar" -> getString(R.string.label_assessment_practice_change_answer_arabic)
        "en" -> getString(R.string.label_assessment_practice_change_answer_english)
        "es" -> getString(R.string.label_assessment_practice_change_answer_es)
        "fr" -> getString(R.string.label_assessment_practice_change_answer_french)
        else -> getString(R.string.label_assessment_practice_change_answer_pt)
    }
