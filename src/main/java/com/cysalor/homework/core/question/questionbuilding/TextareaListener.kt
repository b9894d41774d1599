/*
 * Callbacks for a text area's setup, its text edits and an attached image, each keyed by question
 * id and instance number, plus a helper that builds the matching element id.
 */
package com.cysalor.homework.core.question.questionbuilding

interface TextareaListener {

    fun onInit(isImageAttached: Boolean)

    open fun onTextChanged(text: String, questionId: Long, instanceNumber: Int)

    open fun onImageAttached(text: String, questionId: Long, instanceNumber: Int)

    companion object {
        const val name: String = "TextareaListener"

        // Joins the id and the instance number with no separator between them; for example,
        // question 12 with instance 3 gives textareaId_123.
        fun getTextareaId(questionId: Long, instanceNumber: Int): String {
            return "textareaId_$questionId$instanceNumber"
        }
    }
}
