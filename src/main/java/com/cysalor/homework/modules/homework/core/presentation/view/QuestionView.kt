/*
 * Hosts one QuestionWebView inside a LinearLayout and republishes its page callbacks as
 * SingleLiveEvent values. Every constructor adds the web view and wires its pageFinished and
 * pageLoaded callbacks. If that setup throws, an unexpected-error alert is built through
 * createCustomAlert instead. A one-shot initAfterFinished callback lets a caller react only to the
 * next finished page. removeQuestion, also reached through clear, blanks the web view so another
 * question can be loaded.
 */
package com.cysalor.homework.modules.homework.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import com.cysalor.core.extension.createCustomAlert
import com.cysalor.homework.R
import com.cysalor.rx.presentation.livedata.SingleLiveEvent

class QuestionView : LinearLayout {
    /**
     * Created lazily, at the latest when a page callback first sets a value.
     */
    val pageFinishedLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val pageLoadedLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Created lazily, which happens at the addView call in each constructor.
     */
    val webView: QuestionWebView by lazy {
        QuestionWebView(context)
    }
    /**
     * Runs once with the next finished flag and is then cleared. A callback that assigns a new one
     * from inside itself is erased by the null assignment that follows.
     */
    internal var initAfterFinished: ((Boolean) -> Unit)? = null
    /**
     * In this view only removeQuestion changes it, setting it to true.
     */
    var isEnableQuestion: Boolean = false

    constructor(context: Context) : super(context) {
        try {
            addView(webView)
            // LiveData observers get the value before the one-shot callback runs.
            webView.pageFinished = { isFinished ->
                pageFinishedLiveData.value = isFinished
                initAfterFinished?.invoke(isFinished)
                initAfterFinished = null
            }
            webView.pageLoaded = {
                pageLoadedLiveData.value = it
            }

        } catch (e: Exception) {
            // The catch covers creating the lazy web view, adding it and wiring the callbacks.
            AlertDialog.Builder(context).createCustomAlert(
                message = context.getString(R.string.screens_error_messages_unExpected),
                positiveMessage = context.getString(R.string.ok),
                cancelable = false,
            )
        }
    }


    /**
     * Same effect as removeQuestion, including setting isEnableQuestion to true.
     */
    fun clear() {
        removeQuestion()
    }

    /**
     * Repeats the one-argument setup; this constructor is the one used when the view is inflated
     * from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            addView(webView)
            webView.pageFinished = { isFinished ->
                pageFinishedLiveData.value = isFinished
                initAfterFinished?.invoke(isFinished)
                initAfterFinished = null
            }
            webView.pageLoaded = {
                pageLoadedLiveData.value = it
            }
        } catch (e: Exception) {
            AlertDialog.Builder(context).createCustomAlert(
                message = context.getString(R.string.screens_error_messages_unExpected),
                positiveMessage = context.getString(R.string.ok),
                cancelable = false,
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        try {
            addView(webView)
            webView.pageFinished = { isFinished ->
                pageFinishedLiveData.value = isFinished
                initAfterFinished?.invoke(isFinished)
                initAfterFinished = null
            }
            webView.pageLoaded = {
                pageLoadedLiveData.value = it
            }
        } catch (e: Exception) {
            AlertDialog.Builder(context).createCustomAlert(
                message = context.getString(R.string.screens_error_messages_unExpected),
                positiveMessage = context.getString(R.string.ok),
                cancelable = false,
            )
        }
    }

    /**
     * The four-argument LinearLayout constructor it calls needs API level 21 or higher.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        try {
            addView(webView)
            webView.pageFinished = { isFinished ->
                pageFinishedLiveData.value = isFinished
                initAfterFinished?.invoke(isFinished)
                initAfterFinished = null
            }
            webView.pageLoaded = {
                pageLoadedLiveData.value = it
            }

        } catch (e: Exception) {
            AlertDialog.Builder(context).createCustomAlert(
                message = context.getString(R.string.screens_error_messages_unExpected),
                positiveMessage = context.getString(R.string.ok),
                cancelable = false,
            )
        }
    }

    /**
     * Resets isQuestionLoaded and loads an empty HTML document to replace the previous question. The
     * null mime type and encoding are left to the WebView defaults. isEnableQuestion is set to
     * true here.
     */
    fun removeQuestion() {
        isEnableQuestion = true
        webView.isQuestionLoaded = false
        webView.loadData("<html></html>", null, null)
    }

    /**
     * Delegates to the web view's lastTouchYPosition; this view keeps no touch state of its own.
     */
    fun getLastYTouch(): Int = webView.lastTouchYPosition

}
