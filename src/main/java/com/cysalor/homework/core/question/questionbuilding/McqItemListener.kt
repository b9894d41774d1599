/*
 * Declares a choice-selection callback and id builders for a choice group and its items.
 */
package com.cysalor.homework.core.question.questionbuilding

interface McqItemListener {
    fun onItemSelected(itemIndex: Int, orderInInstance: Int, questionId: Long, instanceNumber: Int)

    companion object {
        const val name = "McqItemListener"

        fun getMcqId(orderInInstance: Int, questionId: Long, instanceNumber: Int): String {
            return "mcqId_$orderInInstance$questionId$instanceNumber"
        }

        // The item index comes first: getMcqItemId(1, 2, 42, 3) yields "mcqItemId_12423".
        fun getMcqItemId(itemIndex: Int, orderInInstance: Int, questionId: Long, instanceNumber: Int): String {
            return "mcqItemId_$itemIndex$orderInInstance$questionId$instanceNumber"
        }
    }
}
