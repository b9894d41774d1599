/*
 * Extension helpers for the custom views: visibility and click wiring, locale-specific contexts,
 * vector and font loading, density conversion and RecyclerView grid sizing. The grid helper
 * computes a cell width from the row width, item count and spacing, passes it to a callback, and
 * then adds a GridSpacingItemDecoration with the same count and spacing so the insets match that
 * width.
 */
package com.cysalor.customviews

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import java.util.Locale

fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Returns a new context built from this context's configuration with its locale set to the given
 * language code.
 */
fun Context.getResourcesByLocal(language: String): Context {
    val configuration = this.resources.configuration
    configuration.locale = Locale(language)
    return this.createConfigurationContext(configuration)
}
fun Button.setVectorDrawableEnd(resourceId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        context.setVectorForPreLollipop(resourceId),
        null,
    )
}
/**
 * Below API 21 the vector goes through VectorDrawableCompat, which can return null; otherwise the
 * framework loads it with no theme.
 */
fun Context.setVectorForPreLollipop(@DrawableRes resourceId: Int): Drawable? {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) VectorDrawableCompat.create(resources,
        resourceId, null)
    else resources.getDrawable(resourceId, null)
}
/**
 * Divides by screen density and truncates, e.g. 300 at density 2.0 gives 150; px multiplies
 * instead.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Returns false and keeps the current typeface if loading throws; otherwise applies the result and
 * returns true.
 */
fun TextView.setCustomFont(fontResId: Int): Boolean {
    val typeface: Typeface?
    typeface = try {
        ResourcesCompat.getFont(context, fontResId)
    } catch (e: Exception) {
        return false
    }
    setTypeface(typeface)
    return true
}
fun Context.getColorRes(res: Int): Int {
    return ContextCompat.getColor(this, res)
}
fun <T> T?.isNull(action: (T?) -> Unit) {
    if (this == null) this.let(action)
}

/**
 * Sets the view visible or gone.
 *
 * @param makeInvisible If [makeInvisible] = true and [visible] = false, then sets the view to INVISIBLE
 * rather than GONE.
 */
fun View.setVisible(visible: Boolean, makeInvisible: Boolean = false) {
    visibility = if (visible) View.VISIBLE else if (makeInvisible) View.INVISIBLE else View.GONE
}
/**
 * A null receiver does nothing; a null action still sets a listener that ignores clicks.
 */
fun View?.onClick(action: (() -> Unit)?) {
    this?.setOnClickListener {
        action?.invoke()
    }
}
fun RecyclerView.setProperDimensToRecycleItems(
                                                context: Context,
                                               itemsNumber: Int,
                                               recyclerWidth: Int,
                                               itemSpacing: Int,
                                               onWidthReady: (width: Int) -> Unit) {
    // The callback runs synchronously, before the decoration is added; edges are excluded (false),
    // matching the width formula, which subtracts only the gaps between items.
    onWidthReady.invoke(getCellWidth(itemsNumber, recyclerWidth, itemSpacing))

    addItemDecoration(GridSpacingItemDecoration(itemsNumber, itemSpacing, false, context.resources.configuration.layoutDirection))
}

private fun getCellWidth(itemsPerRow: Int,
                 recyclerWidth: Int,
                 itemSpacing: Int): Int {
    // Example: width 1000, 3 items, spacing 20 gives (1000 − 40) / 3 = 320; one item takes the
    // whole width.
    return if (itemsPerRow != 1) {
        (recyclerWidth - itemSpacing * (itemsPerRow - 1)) / itemsPerRow
    } else {
        recyclerWidth
    }
}
