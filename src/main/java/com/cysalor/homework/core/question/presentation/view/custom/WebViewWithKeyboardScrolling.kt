/*
 * Styled attributes supply two child ids; onAttachedToWindow creates a KeyboardHeightProvider,
 * checks for a NestedScrollView parent, resolves both children and starts tracking the question
 * view's largest on-screen Y. Each keyboard height change runs moveInputText, which compares the
 * touched point's screen Y with the window height left above the keyboard. When the point is
 * covered, the code grows the empty view if the scroll range is short and then scrolls the parent.
 * Attach must come before any keyboard event, because questionView and emptyView are lateinit.
 * Detach removes both listeners, and visibility changes pause or resume the provider.
 */
package com.cysalor.homework.core.question.presentation.view.custom

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.cysalor.homework.R
import com.cysalor.homework.core.question.presentation.view.KeyboardHeightProvider
import com.cysalor.homework.core.question.presentation.view.QuestionView
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * Keeps an input field inside the question web view visible while the keyboard is open.
 * This class listen to the keyboard opening events and scroll to this input field
 * inside the parent NestedScrollView.
 * It uses another view below the webView, which is usually hidden, to get extra room to scroll
 * when there isn't enough content left below the input field.
 *
 * The input position is taken from the last touch on the web view.
 */
class WebViewWithKeyboardScrolling @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * All values are pixels, compared with screen coordinates and passed to setHeight.
     */
    companion object {
        /**
         * Added on top of the shortfall only when the parent has no scroll room left at all.
         */
        const val EXTRA_EMPTY_VIEW_HEIGHT = 200
        const val DEFAULT_TOP_POSITION = 200
        /**
         * Added below the touch Y both in the covered test and in neededScroll, so the region kept
         * visible reaches 300 px below the touch.
         */
        const val HIGHT_VALIDATION_ERROR_DIV = 300
        /**
         * Subtracted from the visible area, so an input counts as covered 100 px before it reaches
         * the keyboard.
         */
        const val MARGIN_OF_ERROR = 100
    }

    /**
     * A read before init assigns would throw. A missing attribute gives -1, for which findViewById
     * returns null, so initQuestionView throws IllegalStateException.
     */
    private var webViewID: Int by Delegates.notNull()
    private var emptyViewID: Int by Delegates.notNull()
    private lateinit var emptyView: View
    /**
     * setWebViewTopPosition ignores smaller values, so this holds the largest screen Y seen since
     * construction, never less than 200.
     */
    private var webViewTopPosition = DEFAULT_TOP_POSITION
    private lateinit var questionView: QuestionView
    /**
     * Lazy keeps one listener instance, so the removal in onDetachedFromWindow matches the one
     * added in initQuestionView.
     */
    private val globalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            setWebViewTopPosition(questionView.yPosition())
        }
    }

    init {
        init(attrs)
    }

    private fun setWebViewTopPosition(value: Int) {
        if (value > webViewTopPosition) {
            webViewTopPosition = value
        }
    }

    /**
     * Since we have more than two view we are passing their ids to be used in the internal calculations
     */
    private fun init(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.WebViewKeyboardScrolling).apply {
            webViewID = getResourceId(R.styleable.WebViewKeyboardScrolling_web_view_id, -1)
            emptyViewID = getResourceId(R.styleable.WebViewKeyboardScrolling_empty_view_id, -1)
            recycle()
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively; any non-Activity, non-wrapper context yields
     * null, and both callers use !! on that result.
     */
    private fun Context.getActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }

    private fun initQuestionView() {
        // Children exist only after inflation, which is why the lookup happens on attach rather
        // than in init.
        questionView = findViewById(webViewID) ?: throw IllegalStateException("QuestionView ID must be defined")
        emptyView = findViewById(emptyViewID) ?: throw IllegalStateException("EmptyView ID must be defined")
        questionView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initKeyboardHeightProvider()

        // Both getAvailableScroll and getAbsoluteInputPosition cast the parent to NestedScrollView
        // unconditionally; this check makes those casts hold.
        if (parent !is NestedScrollView)
            throw IllegalStateException("This class has no meaning if parent isn't NestedScrollView")
        initQuestionView()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyboardHeightProvider.removeAllListeners()
        questionView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private lateinit var keyboardHeightProvider: KeyboardHeightProvider

    private fun initKeyboardHeightProvider() {
        keyboardHeightProvider = KeyboardHeightProvider(context.getActivity()!!).apply {
            addKeyboardListener(object : KeyboardHeightProvider.KeyboardListener {
                override fun onHeightChanged(height: Int) {
                    Timber.d("Keyboard:onHeightChanged() called with: height = [$height]")
                    moveInputText(height)
                }
            })
        }
    }


    /**
     * Example: top 200, touch 900 and scrollY 100 give 1000. A window of 2000 with a keyboard of
     * 800 gives 1200. Since 1300 > 1100 the input is covered, and neededScroll is 200. With 100 px
     * available the empty view becomes 100 high. A keyboard height of 0 or less hides the empty
     * view.
     */
    private fun moveInputText(keyboardHeight: Int) {
        if (keyboardHeight > 0) {
            val absoluteInputPosition = getAbsoluteInputPosition()
            val visibleArea = getVisibleArea(keyboardHeight)

            if (isInputFieldCovered(absoluteInputPosition, visibleArea)) {
                val availableScroll = getAvailableScroll()
                val neededScroll = absoluteInputPosition + HIGHT_VALIDATION_ERROR_DIV - (visibleArea - MARGIN_OF_ERROR)
                if (neededScroll > availableScroll) {
                    // If availableScroll were -20, the empty view would be (200 + 20) + 200 = 420.
                    if (availableScroll <= 0) {
                        // no scroll room left, so the empty view gets an extra margin
                        emptyView.setHeight((neededScroll - availableScroll) + EXTRA_EMPTY_VIEW_HEIGHT)
                    } else {
                        emptyView.setHeight(neededScroll - availableScroll)
                    }
                    emptyView.visible()
                }
                // The delay lets the new empty-view height be laid out first, because
                // NestedScrollView clamps scrolling to its current range.
                Handler(Looper.getMainLooper()).postDelayed({
                    (this.parent as? NestedScrollView)?.smoothScrollBy(
                        0, neededScroll
                    )
                }, 100)

            }
        } else emptyView.gone()
    }

    /**
     * Remaining downward scroll of the parent: for example, 2000 - 1800 - 100 = 100 px. It is
     * negative when the parent has scrolled past this view's extent.
     */
    private fun getAvailableScroll() = measuredHeight // this view height
        .minus((this.parent as NestedScrollView).measuredHeight) // scrollView height
        .minus((this.parent as NestedScrollView).scrollY)


    /**
     * Finds the Activity through getActivity, so a wrapped context also works here.
     */
    private fun getVisibleArea(keyboardHeight: Int) = context.getActivity()!!.getWindowHeight() - keyboardHeight
    /**
     * The touch Y is relative to the web view, so adding the web view's screen top converts it to
     * a screen Y; subtracting scrollY accounts for the parent's scrolling.
     */
    private fun getAbsoluteInputPosition() =
        (webViewTopPosition + questionView.webView.getLastYTouch()) - (this.parent as NestedScrollView).scrollY

    /**
     * When the provider doesn't exist yet, this creates it; onAttachedToWindow then replaces it
     * with a new one.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (::keyboardHeightProvider.isInitialized) {
            keyboardHeightProvider.run {
                if (visibility == View.VISIBLE)
                    onResume()
                else
                    onPause()
            }
        } else {
            initKeyboardHeightProvider()
        }
    }

    private fun isInputFieldCovered(inputPosition: Int, visibleArea: Int) =
        (inputPosition + HIGHT_VALIDATION_ERROR_DIV) > (visibleArea - MARGIN_OF_ERROR)

}


fun View.yPosition(offset: Int = 0) = getLocationOnScreen(ViewPosition.TOP, offset)

/**
 * For ViewPosition.BOTTOM this returns the x coordinate plus offset, not a bottom edge.
 */
fun View.getLocationOnScreen(viewPosition: ViewPosition, offset: Int = 0): Int {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    var point = Point(location[0], location[1])
    // If either screen coordinate is zero or negative, the window location is used instead, so a
    // view at x = 0 also takes this path.
    if (point.x <= 0 || point.y <= 0) {
        this.getLocationInWindow(location)
        point = Point(location[0], location[1])
    }
    return if (viewPosition == ViewPosition.TOP) (point.y + offset) else (point.x + offset)
}

/**
 * Requires non-null layoutParams; reassigning them makes the view request a new layout.
 */
fun View.setHeight(heightInPx: Int) {
    val layoutParams = this.layoutParams
    layoutParams.height = heightInPx
    this.layoutParams = layoutParams
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Height comes from the default display's metrics, not from this window's own bounds.
 */
fun Activity.getWindowHeight(): Int {
    val display: Display = windowManager.defaultDisplay
    val metrics = DisplayMetrics()
    display.getMetrics(metrics)
    return metrics.heightPixels
}
