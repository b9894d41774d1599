/*
 * Callbacks for when a question has loaded, with its id and whether it is answered, and for when
 * the whole page has loaded.
 */
package com.cysalor.homework.core.question.questionbuilding

interface QuestionPageListener {

    open fun onQuestionLoaded(questionId: String, isAnswered: Boolean)

    open fun onPageLoaded()

    companion object {
        const val name: String = "QuestionPageListener"
    }
}
