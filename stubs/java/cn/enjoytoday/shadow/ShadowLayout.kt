/*
 * Stand-in for the ShadowLayout view (cn.enjoytoday.shadow), which no registry serves: a plain
 * FrameLayout that holds its children without drawing a shadow.
 */
package cn.enjoytoday.shadow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
