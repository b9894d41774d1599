/*
 * Declares a text-change callback for an input and three id builders that join order, question id
 * and instance number behind distinct prefixes.
 */
package com.cysalor.homework.core.question.questionbuilding

interface InputListener {
    fun onTextChanged(text: String, keyIndex: Int, orderInInstance: Int, questionId: Long, instanceNumber: Int)

    companion object {
        const val name = "InputListener"
        fun getInputFormId(orderInInstance: Int, questionId: Long, instanceNumber: Int): String {
            return "inputFormId_$orderInInstance$questionId$instanceNumber"
        }

        // getInputId(2, 42, 3) yields "inputId_2423"; the form and answer ids use the same digits,
        // so only the prefix tells the three apart.
        fun getInputId(orderInInstance: Int, questionId: Long, instanceNumber: Int): String {
            return "inputId_$orderInInstance$questionId$instanceNumber"
        }

        fun getInputAnswerId(orderInInstance: Int, questionId: Long, instanceNumber: Int): String {
            return "inputAnswerId_$orderInInstance$questionId$instanceNumber"
        }
    }
}
