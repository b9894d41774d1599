/*
 * Sets up a WebView for question pages: JavaScript, DOM storage and file access are on, long
 * presses are swallowed and every navigation is cancelled. It records the Y of the latest touch
 * for callers to read through getLastYTouch. It calls onChildFocusedListener with 0 when the view
 * gains focus.
 */
package com.cysalor.homework.core.question.presentation.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cysalor.homework.core.language.LocaleRepository
import timber.log.Timber

/**
 * JvmOverloads generates every constructor shape, and each of them runs init, so settings and
 * clients are in place before any page loads.
 */
class QuestionWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    WebView(context, attrs, defStyle) {

    /**
     * Called with 0f by both the focus-change listener and onFocusChanged, so a focus gain in the
     * FOCUS_DOWN direction reaches it twice.
     */
    var onChildFocusedListener: ((offset: Float) -> Unit)? = null
    /**
     * View-local Y in px of the most recent touch event, or 0 when the event was null; only
     * onTouchEvent writes it.
     */
    private var lastTouchYPosition = 0

    init {
        initializeWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebView() {
        initializeSettings()

        isFocusable = true
        isFocusableInTouchMode = true
        // This runs during construction while onChildFocusedListener is still null and before the
        // focus listener below is set, so this first focus gain reaches no callback.
        requestFocus(View.FOCUS_DOWN)

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // for Arabic, start scrolled to the right edge when the page can scroll horizontally
                if (url == "resourcePath" || url?.startsWith("file://") == true) {
                    scrollX =
                        if (LocaleRepository.loadLanguage(context) == "ar" &&
                                    canScrollHorizontally(1)) width
                        else 0
                }
            }

            // Load errors are only logged; callers get no signal.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                Timber.d("onReceivedError() called with: view = [$view], request = [$request], error = [$error]")
            }

            // cancels every navigation request
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean = true
        }

        webChromeClient = object : WebChromeClient() {
        }

        // Fires on every focus change, but only gains are passed on.
        setOnFocusChangeListener { v, hasFocus ->
            Timber.d("OnFocusChange() called with: v = [$v], hasFocus = [$hasFocus]")
            if(hasFocus) {
                onChildFocusedListener?.invoke(0f)
            }
        }
    }


    @SuppressLint("JavascriptInterface", "ClickableViewAccessibility")
    private fun initializeSettings() {

        settings.javaScriptEnabled = true
        // File pages may read other file URLs, while the next line keeps them from reaching other
        // origins.
        settings.allowFileAccessFromFileURLs = true
        settings.allowUniversalAccessFromFileURLs = false
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        // Compatibility mode lets a secure page load some insecure content instead of blocking all
        // of it.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Used only for pages that declare no encoding.
        settings.defaultTextEncodingName = Charsets.UTF_8.name()
        isLongClickable = false
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = true
        // Returning true consumes every long press before the WebView's own handling sees it.
        setOnLongClickListener { true }
    }

    /**
     * The touch listener returns true, so touches are consumed before onTouchEvent. The page stops
     * scrolling and reacting, and lastTouchYPosition stops updating. Nothing shown removes the
     * listener again.
     */
    fun disableActions() {
        setOnTouchListener { _, _ -> true }
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Written for down, move and up alike, so after a gesture it holds the Y of the final
        // event, truncated to Int.
        lastTouchYPosition = event?.y?.toInt() ?: 0
        Timber.d("onTouchEvent: ${event?.y}")
        return super.onTouchEvent(event)
    }

    fun getLastYTouch() = lastTouchYPosition

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        Timber.d("onRequestFocusInDescendants() called with: direction = [$direction], previouslyFocusedRect = [$previouslyFocusedRect]")
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        Timber.d("onFocusChanged() called with: focused = [$focused], direction = [$direction], previouslyFocusedRect = [$previouslyFocusedRect]")
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Only downward focus gains are forwarded here; other directions rely on the focus-change
        // listener alone.
        if(focused && direction == FOCUS_DOWN) {
            onChildFocusedListener?.invoke(0f)
        }
    }
}
