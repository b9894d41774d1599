/*
 * Kotlin extension helpers for views: round-corner clipping, date text that wraps in narrow cells,
 * expand/collapse sections with a matching arrow icon, scroll reset and badge attachment. Each
 * function acts only on its receiver and arguments, with no shared state.
 */
package com.cysalor.homework.core.extension

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.cysalor.core.extension.getDp
import com.cysalor.core.extension.getLabelWidthWithTextView
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.startCustomAnimation
import com.cysalor.homework.R

import java.util.Date

fun View.setRoundOutlineRadiusBinding(roundOutlineRadius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        // Called by the framework whenever the outline is needed, so the rounded rect follows the
        // view's current width and height.
        override fun getOutline(view: View, outline: Outline?) {
            outline?.setRoundRect(0, 0, view.width, view.height, roundOutlineRadius)
        }
    }
    // Without this the outline only shapes shadows; true makes drawing clip to the rounded rect.
    clipToOutline = true
}

// Splits the formatted date onto two lines when it doesn't fit the cell.
fun TextView.getDate(date: Date, dateFormat: String, cellWidth: Int): String {
    // Compares the cell width less 20.getDp() with the measured width of dateFormat; for example,
    // 260 left against 280 measured takes the two-line branch.
    return if (cellWidth - 20.getDp() < dateFormat.getLabelWidthWithTextView(this)) {
        date.toAnotherFormat(resources.getString(R.string.time_date_format_one_line))
            .replaceFirst(" ", "\n")
    } else {
        date.toAnotherFormat(resources.getString(R.string.time_date_format_one_line))
    }
}

fun LinearLayoutCompat.toggleExpandableItemVisibility(imgView: AppCompatImageView) {
    // Collapse animates before hiding, while expand shows before animating, since an animation on
    // a GONE view is not seen.
    if (isShown) {
        startCustomAnimation(R.anim.slide_up)
        visibility = View.GONE
        imgView.setImageResource(R.drawable.ic_arrow_down)
    } else {
        visibility = View.VISIBLE
        startCustomAnimation(R.anim.slide_down)
        imgView.setImageResource(R.drawable.ic_arrow_up)
    }
}

fun LinearLayoutCompat.setCollapsed(imgView: AppCompatImageView) {
    visibility = View.GONE
    imgView.setImageResource(R.drawable.ic_arrow_down)
}

fun LinearLayoutCompat.setExpanded(imgView: AppCompatImageView) {
    visibility = View.VISIBLE
    imgView.setImageResource(R.drawable.ic_arrow_up)
}

fun NestedScrollView.scrollToTop() {
    this.scrollTo(0, 0)
}

fun BadgeDrawable.setBadgeToTargetView(context: Context, targetView: View, value: Int) {
    BadgeUtils.attachBadgeDrawable(this, targetView)
    badgeGravity = BadgeDrawable.TOP_END
    backgroundColor = context.getResColor(R.color.colorGreen517)
    isVisible = value != 0
}
