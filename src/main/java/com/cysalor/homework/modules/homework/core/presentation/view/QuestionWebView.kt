/*
 * Shows one homework question as HTML in a WebView and reports loading, touch and focus to the
 * host screen. A finished load of a matching URL calls pageFinished and sets isQuestionLoaded. The
 * next invalidate after the content grows past the start height calls pageLoaded once and clears
 * the flag. Focus gains go through onChildFocusedListener, and the last touch Y is kept for the
 * host to read.
 */
package com.cysalor.homework.modules.homework.core.presentation.view

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cysalor.homework.R
import com.cysalor.homework.core.language.LocaleRepository
import timber.log.Timber

class QuestionWebView(context: Context) : WebView(context) {

    /**
     * Set by onPageFinished and cleared by invalidate once pageLoaded fires, so each matching page
     * finish yields at most one pageLoaded call.
     */
    var isQuestionLoaded = false

    /**
     * The latest touch Y in view pixels, truncated, so 123.7 becomes 123; a null event stores 0.
     */
    var lastTouchYPosition = 0

    var onChildFocusedListener: ((Float) -> Unit)? = null

    /**
     * Lazy, so the dimension is first read in invalidate rather than during construction; it is
     * truncated to whole pixels.
     */
    private val startHeight by lazy {
        context.resources.getDimension(R.dimen.dimen_question_start_height).toInt()
    }

    /**
     * Both callbacks are only ever passed true.
     */
    var pageLoaded: ((Boolean) -> Unit)? = null
    var pageFinished: ((Boolean) -> Unit)? = null

    init {
        initializeWebView()
    }

    /**
     * Checked on each redraw because the content height grows as the page lays out: with
     * startHeight 200, a contentHeight of 150 waits, and a later 260 fires pageLoaded and clears
     * the flag.
     */
    override fun invalidate() {
        super.invalidate()
        if (isQuestionLoaded) {
            if (contentHeight > startHeight) {
                pageLoaded?.invoke(true)
                isQuestionLoaded = false
            }
        }
    }

    /**
     * Fixes the MIME type to HTML and the encoding to UTF-8 with no history URL, so callers pass
     * only the base URL and the markup.
     */
    fun loadDataWithBaseURL(path: String, data: String) {
        return super.loadDataWithBaseURL(path, data, "text/html", "UTF-8", null)
    }

    /**
     * Blocks touch input and hides the scroll bars.
     */
    fun deactivateActions() {
        // A listener that returns true consumes each touch before onTouchEvent, so
        // lastTouchYPosition stops updating as well.
        setOnTouchListener { _, _ -> true }
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        lastTouchYPosition = (event?.y ?: 0).toInt()
        Timber.d("onTouchEvent: ${event?.y}")
        return super.onTouchEvent(event)
    }

    private fun initializeWebView() {
        initializeSettings()
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                url?.let {
                    // Only a URL equal to that literal or a file URL counts as the question page;
                    // finishes of other URLs are ignored.
                    if (url == "resourcePath" || url.startsWith("file://")) {
                        pageFinished?.invoke(true)
                        isQuestionLoaded = true
                        scrollX = if (LocaleRepository.currentLanguage == "ar" && canScrollHorizontally(
                                1
                            )
                        ) {
                            // Arabic content starts from the right edge
                            width
                        } else {
                            0
                        }
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Timber.d("onReceivedError() called with: view = [$view], request = [$request], error = [$error]")
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView,
                url: String
            ): Boolean {
                // Returning true stops the WebView from loading any link, and nothing else handles
                // it, so the page never navigates.
                return true
            }
        }

        webChromeClient = object : WebChromeClient() {}

        setOnFocusChangeListener { v, hasFocus ->
            Timber.d("OnFocusChange() called with: v = [$v], hasFocus = [$hasFocus]")
            if (hasFocus) {
                onChildFocusedListener?.invoke(0f)
            }
        }
    }

    override fun onRequestFocusInDescendants(
        direction: Int,
        previouslyFocusedRect: Rect?
    ): Boolean {
        Timber.d("onRequestFocusInDescendants() called with: direction = [$direction], previouslyFocusedRect = [$previouslyFocusedRect]")

        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        Timber.d("onFocusChanged() called with: focused = [$focused], direction = [$direction], previouslyFocusedRect = [$previouslyFocusedRect]")

        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // super.onFocusChanged also runs the focus listener set in initializeWebView, so a
        // downward focus gain reaches onChildFocusedListener through both paths.
        if (focused && direction == FOCUS_DOWN) {
            onChildFocusedListener?.invoke(0f)
        }
    }

    private fun initializeSettings() {
        settings.javaScriptEnabled = true
        settings.allowFileAccessFromFileURLs = true
        settings.allowUniversalAccessFromFileURLs = false
        settings.databaseEnabled = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.defaultTextEncodingName = Charsets.UTF_8.name()
        isLongClickable = false
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = true

        setOnLongClickListener {
            return@setOnLongClickListener true
        }
    }
}
