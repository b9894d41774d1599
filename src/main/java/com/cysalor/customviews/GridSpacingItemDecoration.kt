/*
 * Sets per-item insets for a grid RecyclerView so every column loses the same total width and each
 * gap between neighbours equals spacing, with left and right swapped for RTL. Span count and
 * direction come from the caller, not the layout manager.
 */
package com.cysalor.customviews

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView item decoration to add equal space around each item.
 */
internal class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val layoutDirection: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position =
            parent.getChildAdapterPosition(view) // item position
        // Column comes from adapter position alone, which holds only when every item spans one
        // column.
        val column = position % spanCount // item column
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            if (includeEdge) {
                outRect.right = spacing - column * spacing / spanCount
                outRect.left = (column + 1) * spacing / spanCount
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                outRect.right =
                    column * spacing / spanCount
                outRect.left =
                    spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        } else {
            // With spacing 30 and 3 columns, left/right are 30/10, 20/20, 10/30: each cell loses
            // 40 and neighbouring insets add to 30; only the first row gets a top inset.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // Without edges: 0/20, 10/10, 20/0, so each cell loses 20, outer edges get nothing
                // and rows after the first get spacing on top.
                outRect.left =
                    column * spacing / spanCount
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }
    }

    companion object {
        private const val TAG = "GridSpacingItemDec"
    }
}
