/*
 * Picks how many columns of roughly cellWidth fit in a row, then sizes the cells so that they plus
 * fixed gaps of requiredCellSpace fill the row.
 */
package com.cysalor.customviews

import kotlin.math.roundToInt

data class GridRowMetrics(val spacing: Int, val cellWidthPX: Int, val columnsNo: Int) {
    companion object {
        fun getGridRowMetrics(cellWidth: Int, minCellWidth: Int, gridFullWidth: Int, requiredCellSpace: Int): GridRowMetrics {
            val columns = getProperColumnsWithinRangeWidth(gridFullWidth, cellWidth, minCellWidth)
            // Example: cell 100, min 80, row 350, space 10 gives 4 columns (3.5 rounds up since
            // 350/4 ≥ 80), extraSpace −50, enlargedSpacing −16, width 100 − 26·0.75 = 80, and 4·80
            // + 3·10 = 350.
            val extraSpace = gridFullWidth - (columns * cellWidth)
            // A count of zero or one gives a single full-width cell.
            if (columns > 1) {
                val enlargedSpacing = (extraSpace / (columns - 1f)).toInt()
                val imageWidth = cellWidth + (enlargedSpacing - requiredCellSpace) * ((columns - 1) / columns.toFloat())
                return GridRowMetrics(requiredCellSpace, imageWidth.toInt(), columns)
            } else
                return GridRowMetrics(requiredCellSpace, gridFullWidth, 1)
        }

        // Rounds the column count up when the resulting cells stay at least rangeMinWidth wide.
        private fun getProperColumnsWithinRangeWidth(rowWidth: Int, perfectWidth: Int, rangeMinWidth: Int): Int {
            val columns = rowWidth.toFloat() / perfectWidth
            return if (columns.toInt() != columns.roundToInt() &&
                rowWidth / columns.roundToInt().toFloat() >= rangeMinWidth
            )
                columns.roundToInt()
            else
                columns.toInt()
        }
    }
}
