/*
 * Declares a click callback with no parameters and a constant name string.
 */
package com.cysalor.homework.core.question.questionbuilding

interface ImageButtonListener {
    fun onClick()

    companion object {
        const val name = "ImageButtonListener"
    }
}
