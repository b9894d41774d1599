/*
 * Selects the coordinate getLocationOnScreen returns: TOP gives y, BOTTOM x.
 */
package com.cysalor.homework.core.question.presentation.view.custom

enum class ViewPosition {
    TOP,
    BOTTOM
}
