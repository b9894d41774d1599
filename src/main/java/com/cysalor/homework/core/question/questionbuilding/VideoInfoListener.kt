/*
 * Click callback for a question's video info, keyed by the question id as a string.
 */
package com.cysalor.homework.core.question.questionbuilding

interface VideoInfoListener {

    open fun onClick(questionId: String)

    companion object {
        const val name: String = "VideoInfoListener"
    }
}
