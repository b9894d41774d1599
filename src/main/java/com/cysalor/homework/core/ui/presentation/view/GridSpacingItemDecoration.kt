/*
 * Sets per-item offsets so a grid of spanCount columns gets even horizontal gaps, mirrored for
 * right-to-left layouts. An optional full-width header at position 0 gets no offsets. Horizontal
 * space is split by column so that all columns end up the same width. With includeEdge, the outer
 * edges also get spacing, and vertical spacing goes above the first row and below every item.
 * Without it, spacing appears only between items.
 */
package com.cysalor.homework.core.ui.presentation.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.extension.toInt

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean,
    private val layoutDirection: Int,
    private val hasFullRowHeader: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {

        val position: Int = parent.getChildAdapterPosition(view) // item position
        // Columns count from the first item after the header; for example, with spanCount 3 and a
        // header, position 4 gives (4 - 1) % 3 = column 0.
        val column = when (position != 0) {
            true -> (position - hasFullRowHeader.toInt()) % spanCount
            false -> 0
        }

        if (position == 0 && hasFullRowHeader) {
            return
        }
        val gridPosition = position - hasFullRowHeader.toInt()

        // Right-to-left swaps the left and right values, so column 0 sits at the right edge.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            if (includeEdge) {
                outRect.right = spacing - column * spacing / spanCount
                outRect.left = (column + 1) * spacing / spanCount

                // The top row is found from the position after the header, so a header does not
                // shift the rows.
                if (gridPosition < spanCount) { // top edge
                    outRect.top = verticalSpacing
                }
                outRect.bottom = verticalSpacing // item bottom
            } else {
                outRect.right = column * spacing / spanCount
                outRect.left = (spacing - (column + 1) * spacing / spanCount)
                if (gridPosition >= spanCount) {
                    outRect.top = verticalSpacing // item top
                }
            }
        } else {
            if (includeEdge) {
                // Example with spanCount 3 and spacing 30: column 0 gets left 30 and right 10,
                // column 1 gets 20 and 20, column 2 gets 10 and 30. Both edges and every inner gap
                // are 30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (gridPosition < spanCount) { // top edge
                    outRect.top = verticalSpacing
                }
                outRect.bottom = verticalSpacing // item bottom
            } else {
                // Example with spanCount 3 and spacing 30 and no edges: column 0 gets left 0 and
                // right 20, column 1 gets 10 and 10, column 2 gets 20 and 0. The inner gaps are 30
                // and the outer edges are 0.
                outRect.left = column * spacing / spanCount
                outRect.right =
                    (spacing - (column + 1) * spacing / spanCount)
                if (gridPosition >= spanCount) {
                    outRect.top = verticalSpacing // item top
                }
            }
        }
    }
}
