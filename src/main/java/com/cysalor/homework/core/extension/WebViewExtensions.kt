/*
 * Connects a WebView that shows question pages with the Kotlin side, in both directions. The
 * addOn… functions register objects under fixed JavaScript global names, and each page call is
 * re-posted to the view's UI thread before it reaches the given lambda. The command functions work
 * the other way: they build scripts with JsActions and run them through evaluateJavascript,
 * discarding the results. Injected objects only appear in the page after its next load, so
 * listeners must be registered before loadHtmlPage or loadHtmlFile. Click detection keeps one
 * timestamp that is shared by every WebView using addOnClickListener.
 */
package com.cysalor.homework.core.extension

import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.cysalor.homework.core.question.questionbuilding.AudioListener
import com.cysalor.homework.core.question.questionbuilding.ButtonListener
import com.cysalor.homework.core.question.questionbuilding.ImageButtonListener
import com.cysalor.homework.core.question.questionbuilding.ImageItemListener
import com.cysalor.homework.core.question.questionbuilding.InputListener
import com.cysalor.homework.core.question.questionbuilding.JsActions
import com.cysalor.homework.core.question.questionbuilding.McqItemListener
import com.cysalor.homework.core.question.questionbuilding.QuestionAnswerListener
import com.cysalor.homework.core.question.questionbuilding.QuestionAnswersChangedListener
import com.cysalor.homework.core.question.questionbuilding.QuestionPageListener
import com.cysalor.homework.core.question.questionbuilding.TextareaListener
import com.cysalor.homework.core.question.questionbuilding.VideoInfoListener

import timber.log.Timber

/**
 * Time of the last ACTION_DOWN seen by any WebView with addOnClickListener. A press on one view
 * overwrites the time recorded for another.
 */
private var touchTime = 0L
/**
 * Upper bound in milliseconds, compared against the MotionEvent.eventTime difference.
 */
private const val MAX_TOUCH_DURATION = 100

/**
 * Uses the app's asset folder as the base URL, so relative src and href values in content resolve
 * against bundled assets. The history URL is null.
 */
fun WebView.loadHtmlPage(content: String) {
    loadDataWithBaseURL(
        "file:///android_asset/",
        content,
        "text/html",
        "UTF-8",
        null
    )
}

fun WebView.loadHtmlFile(path: String) {
    loadUrl("file://${path}")
}

/**
 * Setting a touch listener replaces any earlier one, including the one from addOnClickListener,
 * and the reverse is also true.
 */
fun WebView.disableActions() {
    // Returning true consumes every touch, so the page never receives taps or scroll gestures.
    setOnTouchListener { _, _ -> true }
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
}

// A touch released within MAX_TOUCH_DURATION ms of going down counts as a click;
// the event is never consumed so the page still receives it.
fun WebView.addOnClickListener(action: (v: View, event: MotionEvent) -> Unit) {
    // For example, a down at 1000 and an up at 1080 give 80 ≤ 100, so action runs. An up at 1150
    // gives 150, so it does not. Move and cancel events only fall through.
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchTime = event.eventTime
            }
            MotionEvent.ACTION_UP -> {
                if (event.eventTime - touchTime <= MAX_TOUCH_DURATION) {
                    action(v, event)
                }
            }
        }
        false
    }
}

fun WebView.addOnInputTextChangedListener(
    action: (text: String, keyIndex: Int, orderInInstance: Int, questionId: Long, instanceNumber: Int) -> Unit
) {
    // JavascriptInterface methods run on a background bridge thread, so every callback in this
    // file posts to the view before touching UI state. Registering again under the same name
    // replaces the earlier object.
    addJavascriptInterface(object : InputListener {
        @JavascriptInterface
        override fun onTextChanged(
            text: String,
            keyIndex: Int,
            orderInInstance: Int,
            questionId: Long,
            instanceNumber: Int
        ) {
            post {
                action(text, keyIndex, orderInInstance, questionId, instanceNumber)
                // Logs each keystroke's text at error level, after action has run.
                Timber.e("onTextChanged: $text, $keyIndex, $orderInInstance, $questionId, $instanceNumber")
            }
        }
    }, "InputListener")
}

/**
 * The page reports initial state through onInit, then text edits and image attachments. Each one
 * goes to its own lambda.
 */
fun WebView.addOnTextareaChangedListener(
    onInit: (isImageAttached: Boolean) -> Unit,
    onTextChanged: (text: String, questionId: Long, instanceNumber: Int) -> Unit,
    onImageAttached: (url: String, questionId: Long, instanceNumber: Int) -> Unit
) {
    addJavascriptInterface(object : TextareaListener {
        @JavascriptInterface
        override fun onInit(isImageAttached: Boolean) {
            post { onInit(isImageAttached) }
        }

        @JavascriptInterface
        override fun onTextChanged(text: String, questionId: Long, instanceNumber: Int) {
            post { onTextChanged(text, questionId, instanceNumber)
                Timber.e("TextareaListener.onTextChanged: $text, $questionId, $instanceNumber")}
        }

        // The page's text argument is forwarded as the url parameter of onImageAttached.
        @JavascriptInterface
        override fun onImageAttached(text: String, questionId: Long, instanceNumber: Int) {
            post { onImageAttached(text, questionId, instanceNumber) }
        }
    }, "TextareaListener")
}

/**
 * With the default null action, the interface is still registered and page selections are ignored.
 */
fun WebView.addOnMcqItemSelectedListener(
    itemSelectedAction: ((itemIndex: Int, orderInInstance: Int, questionId: Long, instanceNumber: Int) -> Unit)? =
        null
) {
    addJavascriptInterface(object : McqItemListener {
        @JavascriptInterface
        override fun onItemSelected(
            itemIndex: Int,
            orderInInstance: Int,
            questionId: Long,
            instanceNumber: Int
        ) {
            post {
                itemSelectedAction?.invoke(itemIndex, orderInInstance, questionId, instanceNumber)
            }
        }
    }, "McqItemListener")
}


/**
 * isQuestionEnabled comes from the page and is passed on unchanged, together with the question's
 * id and instance.
 */
fun WebView.addOnSaveButtonClickListener(action: (isQuestionEnabled:Boolean,questionId: Long, instanceNumber: Int) -> Unit) {
    addJavascriptInterface(object : ButtonListener {
        @JavascriptInterface
        override fun onClick(isQuestionEnabled:Boolean,questionId: Long, instanceNumber: Int) {
            post { action(isQuestionEnabled,questionId, instanceNumber) }
        }
    }, "ButtonListener")
}

fun WebView.addOnEditorImageButtonClickListener(action: () -> Unit) {
    addJavascriptInterface(object : ImageButtonListener {
        @JavascriptInterface
        override fun onClick() {
            post { action() }
        }
    }, "ImageButtonListener")
}

/**
 * The page reports a tap with the image's url and name, plus retry and remove requests without
 * arguments. The image item itself is driven back through onImageItemAdded, onImageItemRemoved and
 * onImageItemUpdated.
 */
fun WebView.addOnImageItemClickListener(
    onClick: (url: String, name: String) -> Unit,
    onRetry: () -> Unit,
    onRemove: () -> Unit
) {
    addJavascriptInterface(object : ImageItemListener {
        @JavascriptInterface
        override fun onClick(url: String, name: String) {
            post { onClick(url, name) }
        }

        @JavascriptInterface
        override fun onRetry() {
            post { onRetry() }
        }


        @JavascriptInterface
        override fun onRemove() {
            post { onRemove() }
        }

    }, "ImageItemListener")
}

fun WebView.addOnAudioListener(action: () -> Unit) {
    addJavascriptInterface(object : AudioListener {
        @JavascriptInterface
        override fun onPlay() {
            post { action() }
        }
    }, "AudioListener")
}

/**
 * Unlike the other listeners, the question id arrives here as a String, not a Long.
 */
fun WebView.addOnVideoButtonClickListener(action: (questionId: String) -> Unit) {
    addJavascriptInterface(object : VideoInfoListener {
        @JavascriptInterface
        override fun onClick(questionId: String) {
            // The page passes a single string, which is handed to action unchanged as its
            // questionId argument.
            post { action(questionId) }
        }
    }, "VideoInfoListener")
}

/**
 * onPageLoaded defaults to a no-op, so callers can handle only per-question loads.
 */
fun WebView.addOnQuestionPageListener(
    onPageLoaded: () -> Unit = {},
    onQuestionLoaded: (questionId: String, isAnswered: Boolean) -> Unit
) {
    addJavascriptInterface(object : QuestionPageListener {
        @JavascriptInterface
        override fun onPageLoaded() {
            post { onPageLoaded() }
        }

        @JavascriptInterface
        override fun onQuestionLoaded(questionId: String, isAnswered: Boolean) {
            post { onQuestionLoaded(questionId, isAnswered) }
        }
    }, "QuestionPageListener")
}

/**
 * Forwards the page's answered flag with no filtering, so repeated identical values reach action
 * each time.
 */
fun WebView.addOnQuestionAnswerListener(action: (isQuestionAnswered: Boolean) -> Unit) {
    addJavascriptInterface(object : QuestionAnswerListener {
        @JavascriptInterface
        override fun onQuestionAnswered(isQuestionAnswered: Boolean) {
            post { action(isQuestionAnswered) }
        }
    }, "QuestionAnswerListener")
}

/**
 * Forwards the page's changed flag unchanged.
 */
fun WebView.addOnQuestionAnswersChangedListener(action: (isAnswersChanged: Boolean) -> Unit) {
    addJavascriptInterface(object : QuestionAnswersChangedListener {
        @JavascriptInterface
        override fun onAnswersChanged(isAnswersChanged: Boolean) {
            post { action(isAnswersChanged) }
        }
    }, "QuestionAnswersChangedListener")
}

/**
 * Runs four scripts in this order: marks the button selected with title, disables it, re-enables
 * the question, then re-enables image item actions. This reopens a question for editing.
 */
fun WebView.onChangeAnswerClicked(questionId: Long, instanceNumber: Int, title: String) {
    evaluateJavascript(JsActions.toggleButtonSelection(questionId, instanceNumber, title, true), null)
    evaluateJavascript(JsActions.enableButton(questionId, instanceNumber, false), null)
    evaluateJavascript(JsActions.enableQuestion(questionId, instanceNumber), null)
    evaluateJavascript(JsActions.enableImageItemAction(true), null)
}

/**
 * Asks the page to show an image entry with the given name. onImageItemUpdated later reports its
 * url and upload state.
 */
fun WebView.onImageItemAdded(imgName: String) {
    evaluateJavascript(JsActions.addImageItem(imgName), null)
}

fun WebView.onImageItemRemoved() {
    evaluateJavascript(JsActions.removeImageItem(), null)
}

/**
 * imgUrl may be omitted, for example to report only a change in the uploaded state.
 */
fun WebView.onImageItemUpdated(imgUrl: String = "", uploaded: Boolean) {
    evaluateJavascript(JsActions.updateImageItem(imgUrl, uploaded), null)
}

fun WebView.disableQuestion(questionId: Long, instanceNumber: Int) {
    evaluateJavascript(JsActions.disableQuestion(questionId, instanceNumber), null)
}

/**
 * Addressed by a string identifier, while most other commands take questionId and instanceNumber.
 */
fun WebView.enableQuestionActions(questionIdentifier: String, isEnabled: Boolean) {
    evaluateJavascript(JsActions.enableQuestionActions(questionIdentifier, isEnabled), null)
}

fun WebView.showQuestionLoader(questionIdentifier: String, isShown: Boolean) {
    evaluateJavascript(JsActions.showQuestionLoader(questionIdentifier, isShown), null)
}

/**
 * Starts the loader, unselects the button, then disables both the button and image item actions
 * while work is in progress.
 */
fun WebView.startQuestionLoader(questionId: Long, instanceNumber: Int, title: String) {
    evaluateJavascript(JsActions.startQuestionLoading(questionId, instanceNumber), null)
    evaluateJavascript(JsActions.toggleButtonSelection(questionId, instanceNumber, title, false), null)
    evaluateJavascript(JsActions.enableButton(questionId, instanceNumber, false), null)
    evaluateJavascript(JsActions.enableImageItemAction(false), null)
}

/**
 * Stops the loader, then reselects and re-enables the button. Image item actions keep their
 * current state, and onChangeAnswerClicked is what turns them back on.
 */
fun WebView.stopQuestionLoader(questionId: Long, instanceNumber: Int, title: String) {
    evaluateJavascript(JsActions.stopQuestionLoading(questionId, instanceNumber), null)
    evaluateJavascript(JsActions.toggleButtonSelection(questionId, instanceNumber, title, true), null)
    evaluateJavascript(JsActions.enableButton(questionId, instanceNumber, true), null)
}

/**
 * Takes no question id, unlike stopQuestionLoader.
 */
fun WebView.stopLoader() {
    evaluateJavascript(JsActions.stopLoading(), null)
}

fun WebView.enableQuestionButton(questionId: Long, instanceNumber: Int, isEnabled: Boolean) {
    evaluateJavascript(JsActions.enableButton(questionId, instanceNumber, isEnabled), null)
}

/**
 * Deferred with post, so the script runs after UI work already queued, and the call can be made
 * from any thread.
 */
fun WebView.scrollToInput(orderInInstance: Int, questionId: Long, instanceNumber: Int) {
    post {
        evaluateJavascript(JsActions.scrollToInput(orderInInstance, questionId, instanceNumber), null)
    }
}

/**
 * isFirst is passed through to JsActions.showErrorNote, together with the input's position and
 * message.
 */
fun WebView.showInputValidationError(
    orderInInstance: Int,
    questionId: Long,
    instanceNumber: Int,
    errorMessage: String,
    isFirst: Boolean
) {
    evaluateJavascript(
        JsActions.showErrorNote(
            orderInInstance,
            questionId,
            instanceNumber,
            errorMessage,
            isFirst
        ), null
    )
}

/**
 * Hides every error note shown by showInputValidationError in one call.
 */
fun WebView.hideValidationMessages() {
    evaluateJavascript(JsActions.hideErrorNotes(), null)
}

/**
 * The audio and seek-bar commands below take no arguments and each runs a single JsActions script.
 */
fun WebView.reloadAudio() {
    evaluateJavascript(JsActions.reloadAudio(), null)
}
fun WebView.pauseAudio() {
    evaluateJavascript(JsActions.pauseAudio(), null)
}
fun WebView.stopAudio() {
    evaluateJavascript(JsActions.stopAudio(), null)
}
/**
 * Lets the audio seek bar be moved again; disableSeekBarMovement is the counterpart.
 */
fun WebView.enableSeekBarMovement() {
    evaluateJavascript(JsActions.enableSeekBarMovement(), null)
}
fun WebView.disableSeekBarMovement() {
    evaluateJavascript(JsActions.disableSeekBarMovement(), null)
}
