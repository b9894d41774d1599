package com.cysalor.customviews

import android.app.Activity
import androidx.annotation.StringRes
import com.cysalor.customviews.databinding.LayoutAlerterBarBinding
import com.tapadoo.alerter.Alerter

/**
 * An alert bar with the given message, closed by its cancel button; call show() on it.
 */
fun Activity.getAlerter(@StringRes message: Int): Alerter? {
    // The alert is built around the custom layout; its views are bound from the alert's layout
    // container.
    val alerter = Alerter.create(this, R.layout.layout_alerter_bar)
    val binding = LayoutAlerterBarBinding.bind(alerter.getLayoutContainer())
    binding.tvAlerterMessage.setText(message)
    binding.btnCancelAlerter.setOnClickListener { Alerter.hide() }
    // Not shown yet; the caller decides when to call show().
    return alerter
}
