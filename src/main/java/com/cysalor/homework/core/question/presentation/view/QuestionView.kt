/*
 * Hosts one lazily created QuestionWebView, which every constructor adds as a child. If adding it
 * throws, the constructor builds an unexpected-error alert through createCustomAlert instead of
 * propagating the exception. Two SingleLiveEvent fields expose page loaded and page finished
 * signals. clear and removeQuestion blank the page by loading an empty HTML document and set
 * isEnableQuestion.
 */
package com.cysalor.homework.core.question.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.cysalor.core.extension.createCustomAlert
import com.cysalor.homework.R
import com.cysalor.homework.core.question.presentation.view.custom.QuestionWebView
import com.cysalor.rx.presentation.livedata.SingleLiveEvent

class QuestionView : LinearLayout
{
    // Without a primary constructor, property initializers run after super and before each
    // constructor body, so the lazy webView delegate already exists when addView reads it.
    constructor(context: Context) : super(context)
    {
        try
        {
            addView(webView)
        }
        catch (e: Exception)
        {
            AlertDialog.Builder(context)
                .createCustomAlert(
                    positiveText = context.getString(R.string.ok),
                    title = context.getString(R.string.screens_error_messages_unExpected)
                )
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        try
        {
            addView(webView)
        }
        catch (e: Exception)
        {
            AlertDialog.Builder(context)
                .createCustomAlert(
                    positiveText = context.getString(R.string.ok),
                    title = context.getString(R.string.screens_error_messages_unExpected)
                )
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    {
        try
        {
            addView(webView)
        }
        catch (e: Exception)
        {
            AlertDialog.Builder(context)
                .createCustomAlert(
                    positiveText = context.getString(R.string.ok),
                    title = context.getString(R.string.screens_error_messages_unExpected)
                )
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
    {
        try
        {
            addView(webView)
        }
        catch (e: Exception)
        {
            AlertDialog.Builder(context)
                .createCustomAlert(
                    positiveText = context.getString(R.string.ok),
                    title = context.getString(R.string.screens_error_messages_unExpected)
                )

        }
    }

    // Each event object is created only on its first access.
    val pageLoadedLiveData by lazy {
        SingleLiveEvent<Boolean>()
    }
    val pageFinishedLiveData by lazy {
        SingleLiveEvent<Boolean>()
    }

    private var initAfterFinished: ((Boolean) -> Unit)? = null


    val webView: QuestionWebView by lazy {
        QuestionWebView(context)
    }
    
    // Starts false, and removeQuestion, reached directly or through clear, sets it to true.
    var isEnableQuestion = false
    fun clear()
    {
        removeQuestion()
    }
    fun removeQuestion()
    {
        isEnableQuestion = true
        // Replaces the current page with an empty HTML document instead of removing the web view.
        webView.loadData("<html></html>", null, null)
    }
}
