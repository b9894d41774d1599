/*
 * Declares a button click callback and its id helper; getButtonId(42, 3) yields "btn_423" by plain
 * concatenation.
 */
package com.cysalor.homework.core.question.questionbuilding

interface ButtonListener {
    fun onClick(isQuestionEnabled: Boolean, questionId: Long, instanceNumber: Int)

    companion object {
        const val name = "ButtonListener"
        fun getButtonId(questionId: Long, instanceNumber: Int): String {
            return "btn_$questionId$instanceNumber"
        }
    }
}
