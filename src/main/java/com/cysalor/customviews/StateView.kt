/*
 * Each state's layout is inflated on first request and added as a child only once. Every public
 * setter fills that binding and ends in show, which hides all state views added so far, then makes
 * the requested one visible and raises it over the content. Callers can read currentState, and
 * only show changes it. The bindings live as long as this view, so a null text or 0 id passed to
 * the network or unexpected variants leaves whatever the layout or an earlier call put there.
 */
package com.cysalor.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.cysalor.customviews.databinding.LayoutStateEmptyViewBinding
import com.cysalor.customviews.databinding.LayoutStateErrorViewBinding
import com.cysalor.customviews.databinding.LayoutStateLoadingViewBinding
import com.cysalor.customviews.databinding.LayoutStateNetworkErrorViewBinding
import com.cysalor.customviews.databinding.LayoutStateUnexpectedFailureBinding

/**
 * Holds a screen's content and lays the loading, empty, error, network-error and unexpected-failure
 * views over it; [setContent] takes them away again. A resource id of 0 keeps the layout's own.
 */
class StateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Each binding is inflated on its first use with attachToParent false, and show adds its root
     * later, so a state that is never requested is never inflated.
     */
    private val loadingBinding by lazy { LayoutStateLoadingViewBinding.inflate(inflater, this, false) }
    private val emptyBinding by lazy { LayoutStateEmptyViewBinding.inflate(inflater, this, false) }
    private val errorBinding by lazy { LayoutStateErrorViewBinding.inflate(inflater, this, false) }
    private val networkErrorBinding by lazy { LayoutStateNetworkErrorViewBinding.inflate(inflater, this, false) }
    private val unexpectedBinding by lazy { LayoutStateUnexpectedFailureBinding.inflate(inflater, this, false) }
    /**
     * State roots already added as children, in the order they were first shown; show uses the
     * list to hide them all and to add each root only once.
     */
    private val stateViews = mutableListOf<View>()

    /** The state view shown over the content, or null when only the content shows. */
    var currentState: View? = null
        private set

    /**
     * Hides every state view and clears currentState, leaving the content underneath visible.
     */
    fun setContent() = show(null)

    fun setLoading() = show(loadingBinding.root)

    /**
     * Unlike the network and unexpected variants, both resources are required here, and they are
     * set before show so the view appears already filled.
     */
    fun setEmpty(@StringRes message: Int, @DrawableRes image: Int) {
        emptyBinding.txtEmptyState.setText(message)
        emptyBinding.imgEmptyState.setImageResource(image)
        show(emptyBinding.root)
    }

    /**
     * Title has a default but the parameters after it do not, so a call that skips title must name
     * the rest.
     */
    fun setError(
        title: String? = null,
        @StringRes message: Int,
        onRetry: () -> Unit,
        @ColorRes backgroundColor: Int,
        @ColorRes textColor: Int
    ) = with(errorBinding) {
        // A title goes on its own line above the message: title "Oops" with a message reading "Try
        // later" gives "Oops\nTry later", and a null title shows the message alone.
        txtErrorState.text = title?.let { "$it\n${context.getString(message)}" } ?: context.getString(message)
        txtErrorState.setTextColor(ContextCompat.getColor(context, textColor))
        root.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        // The whole error view, not a button, is the retry target.
        root.setOnClickListener { onRetry() }
        show(root)
    }

    /**
     * Every argument is optional: a null text or a 0 id skips that part.
     */
    fun setNetworkError(
        title: String? = null,
        message: String? = null,
        retryText: String? = null,
        onRetry: (() -> Unit)? = null,
        @DrawableRes image: Int = 0,
        @ColorRes textColor: Int = 0,
        @ColorRes retryTextColor: Int = 0,
        @DrawableRes retryIcon: Int = 0,
        @DrawableRes retryBackground: Int = 0,
        @ColorRes background: Int = 0
    ) = with(networkErrorBinding) {
        (title ?: message)?.let { tvNoConnection.text = it }
        retryText?.let { btnRetryConnection.text = it }
        if (image != 0) imgNoConnection.setImageResource(image)
        if (textColor != 0) tvNoConnection.setTextColor(ContextCompat.getColor(context, textColor))
        styleRetry(btnRetryConnection, retryTextColor, retryIcon, retryBackground)
        if (background != 0) root.setBackgroundColor(ContextCompat.getColor(context, background))
        // The listener is replaced on each call, so a call with onRetry null leaves a button that
        // does nothing when tapped.
        btnRetryConnection.setOnClickListener { onRetry?.invoke() }
        show(root)
    }

    /**
     * Works like setNetworkError without an image, but retryIcon and retryBackground come before
     * retryTextColor here, so positional calls are not interchangeable between the two.
     */
    fun setUnexpectedError(
        title: String? = null,
        message: String? = null,
        retryText: String? = null,
        onRetry: (() -> Unit)? = null,
        @DrawableRes retryIcon: Int = 0,
        @DrawableRes retryBackground: Int = 0,
        @ColorRes retryTextColor: Int = 0,
        @ColorRes textColor: Int = 0,
        @ColorRes background: Int = 0
    ) = with(unexpectedBinding) {
        (title ?: message)?.let { tvUnexpected.text = it }
        retryText?.let { btnRetryUnexpected.text = it }
        if (textColor != 0) tvUnexpected.setTextColor(ContextCompat.getColor(context, textColor))
        styleRetry(btnRetryUnexpected, retryTextColor, retryIcon, retryBackground)
        if (background != 0) root.setBackgroundColor(ContextCompat.getColor(context, background))
        btnRetryUnexpected.setOnClickListener { onRetry?.invoke() }
        show(root)
    }

    /**
     * Only non-zero ids are applied. The icon goes on the start side at its intrinsic size, and
     * the zeros clear the top, end and bottom drawables.
     */
    private fun styleRetry(button: android.widget.Button, textColor: Int, icon: Int, background: Int) {
        if (textColor != 0) button.setTextColor(ContextCompat.getColor(context, textColor))
        if (icon != 0) button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        if (background != 0) button.setBackgroundResource(background)
    }

    /**
     * Hiding every known state view first keeps at most one visible; a null state stops after
     * that.
     */
    private fun show(state: View?) {
        stateViews.forEach { it.visibility = View.GONE }
        if (state != null) {
            // The membership check keeps addView from running twice for the same root, which would
            // throw because the root already has a parent.
            if (state !in stateViews) {
                stateViews.add(state)
                // Clickable state views take the taps themselves, so touches do not reach the
                // content underneath.
                state.isClickable = true
                addView(state)
            }
            state.visibility = View.VISIBLE
            // Moves the state to the end of the child order, so it is drawn above the content even
            // if the content's children changed since it was added.
            state.bringToFront()
        }
        // Set even when state is null, so after setContent it reads null.
        currentState = state
    }
}

/**
 * Shows the loading view, or takes it away when [show] is false.
 */
fun StateView.showLoading(show: Boolean) = if (show) setLoading() else setContent()
