/*
 * Callback contract reporting whether a question's answers have changed, plus a constant name for
 * it.
 */
package com.cysalor.homework.core.question.questionbuilding

interface QuestionAnswersChangedListener {

    open fun onAnswersChanged(isAnswersChanged: Boolean)

    companion object {
        const val name: String = "QuestionAnswersChangedListener"
    }
}
