/*
 * Turns Kotlin values into JavaScript call statements, returned as text that ends in a semicolon;
 * nothing here runs them. Element ids are rebuilt from the same question id, instance number and
 * order parts that the listener companions concatenate, so a snippet reaches an element only when
 * both sides join the parts identically. Question state changes all go through changeQuestionState
 * with a complete class list, and buttons go through ids from ButtonListener. String arguments
 * other than correctValue are placed between double quotes unchanged, so they must contain no
 * double quote or backslash for the statement to parse.
 */
package com.cysalor.homework.core.question.questionbuilding

import com.cysalor.homework.R
import com.cysalor.homework.core.application.PortalsApplication
import org.json.JSONObject

@Suppress("unused")
class JsActions {

    companion object {
        /**
         * These are the class lists passed to changeButtonSelection; toggleButtonSelection picks
         * the save style when isEnabled is true and the change style otherwise.
         */
        private const val saveButtonClass = "btn btn-success btn-outline"
        private const val changeButtonClass = "btn btn-primary btn-outline"
        private val saveKeyTitle: String get() = PortalsApplication.instance.getString(R.string.label_assessment_practice_save)
        private val changeKeyTitle: String get() = PortalsApplication.instance.getString(R.string.label_assessment_practice_change_answer)

        /**
         * getQuestionId(42, 3) yields "question_423".
         */
        private fun getQuestionId(questionId: Long, instanceNumber: Int): String {
            // This must stay in step with the "question_" id prefix that
            // HtmlPage.addSummernoteEditorScript parses.
            return "question_$questionId$instanceNumber"
        }

        /**
         * toggleButtonSelection(42, 3, "Save", true) yields
         * changeButtonSelection("btn_423","Save","btn btn-success btn-outline");
         */
        fun toggleButtonSelection(questionId: Long, instanceNumber: Int, title: String, isEnabled: Boolean): String {
            return "changeButtonSelection(\"${ButtonListener.getButtonId(questionId, instanceNumber)}" +
                    "\",\"$title" +
                    "\",\"${if (isEnabled) saveButtonClass else changeButtonClass}" +
                    "\");"
        }

        /**
         * This overload passes only the flag, while the one taking questionIdentifier puts that
         * quoted identifier first; showQuestionLoader follows the same pattern.
         */
        fun enableQuestionActions(isEnabled: Boolean): String {
            return "enableQuestionActions($isEnabled);"
        }

        fun showQuestionLoader(isShown: Boolean): String {
            return "showQuestionLoader($isShown);"
        }

        fun showQuestionsPageLoader(isShown: Boolean): String {
            return "showQuestionsPageLoader($isShown);"
        }

        /**
         * lessonsQuestions goes in unquoted, so it must already be a valid script expression such
         * as JSON text.
         */
        fun saveSelectedQuestions(lessonsQuestions: String): String {
            return "saveSelectedQuestions($lessonsQuestions);"
        }

        /**
         * The Kotlin name differs from the script function it calls, deleteSelectedQuestions.
         */
        fun clearData(): String {
            return "deleteSelectedQuestions();"
        }

        fun disableSeekBarMovement(): String {
            return "disableSeekBarMovement();"
        }

        fun enableSeekBarMovement(): String {
            return "enableSeekBarMovement();"
        }

        fun getLessonsQuestionsList(): String {
            return "getLessonsQuestionsList();"
        }

        /**
         * changeQuestionState gets the element id and the full class list to apply: "instance"
         * when enabled, "instance answered" when disabled and "instance loading answered" while
         * loading; stopQuestionLoading returns the same text as this.
         */
        fun enableQuestion(questionId: Long, instanceNumber: Int): String {
            return "changeQuestionState(\"" +
                    getQuestionId(questionId, instanceNumber) +
                    "\",\"instance\");"
        }

        fun disableQuestion(questionId: Long, instanceNumber: Int): String {
            return "changeQuestionState(\"" +
                    getQuestionId(questionId, instanceNumber) +
                    "\",\"instance answered\");"
        }

        fun enableQuestionActions(questionIdentifier: String, isEnabled: Boolean): String {
            return "enableQuestionActions(\"$questionIdentifier\", $isEnabled);"
        }

        fun showQuestionLoader(questionIdentifier: String, isShown: Boolean): String {
            return "showQuestionLoader(\"$questionIdentifier\", $isShown);"
        }

        fun pauseAudio(): String {
            return "pauseAudio();"
        }

        fun reloadAudio(): String {
            return "reloadAudio();"
        }

        fun stopAudio(): String {
            return "stopAudio();"
        }

        fun hideErrorNotes(): String {
            return "hideErrorNotes();"
        }

        fun startQuestionLoading(questionId: Long, instanceNumber: Int): String {
            return "changeQuestionState(\"" +
                    getQuestionId(questionId, instanceNumber) +
                    "\",\"instance loading answered\");"
        }

        /**
         * Returns the same text as showQuestionLoader(false).
         */
        fun stopLoading(): String {
            return "showQuestionLoader(false);"
        }

        fun stopQuestionLoading(questionId: Long, instanceNumber: Int): String {
            return "changeQuestionState(\"" +
                    getQuestionId(questionId, instanceNumber) +
                    "\",\"instance\");"
        }

        /**
         * For correctValue a"b the second argument becomes "a\"b", with quotes and escaping added,
         * while inputAnswerId stays raw.
         */
        fun showInputCorrectValue(inputAnswerId: String, correctValue: String): String {
            // The correct value is written as a quoted JSON string literal.
            return "setInputCorrectValue(\"$inputAnswerId" +
                    "\", ${JSONObject.quote(correctValue)}" +
                    ");"
        }

        /**
         * The anchor id follows the input ids' order, question id and instance number
         * concatenation under its own prefix.
         */
        fun scrollToInput(orderInInstance: Int, questionId: Long, instanceNumber: Int): String {
            val inputId = "anchorId_$orderInInstance$questionId$instanceNumber"
            return "scrollToInput(\"$inputId" +
                    "\");"
        }

        /**
         * enableElement targets the same id that ButtonListener.getButtonId builds, so the two
         * must stay in step.
         */
        fun enableButton(questionId: Long, instanceNumber: Int, isEnabled: Boolean): String {
            return "enableElement(\"" +
                    "${ButtonListener.getButtonId(questionId, instanceNumber)}" +
                    "\", $isEnabled);"
        }

        fun selectItem(itemId: String): String {
            return "selectMcqItem(\"$itemId" +
                    "\");"
        }

        fun deselectItem(itemId: String): String {
            return "deselectMcqItem(\"" +
                    itemId +
                    "\");"
        }

        /**
         * The hidden element id uses the hidden_ prefix with the same concatenation, and itemId is
         * passed second as the value to store.
         */
        fun saveItemId(itemId: String, orderInInstance: Int, questionId: Long, instanceNumber: Int): String {
            val hiddenValueId = "hidden_$orderInInstance$questionId$instanceNumber"
            return "saveLastSelectedItemId(\"" +
                    hiddenValueId +
                    "\",\"$itemId" +
                    "\");"
        }

        fun setInputBackgroundColor(inputFormId: String, isCorrect: Boolean): String {
            return "setInputBackgroundColor(\"$inputFormId" +
                    "\", $isCorrect" +
                    ");"
        }

        fun setItemBackgroundColor(selectedItemId: String, correctItemId: String, isCorrect: Boolean): String {
            return "setItemBackgroundColor(\"$selectedItemId" +
                    "\", \"$correctItemId" +
                    "\", $isCorrect" +
                    ");"
        }

        fun disableMcq(mcqId: String): String {
            return "disableMcq(\"$mcqId" +
                    "\");"
        }

        /**
         * The error note id is the bare concatenation with no prefix, so order 2, question 42 and
         * instance 3 give "2423"; errorMessage goes in raw between double quotes.
         */
        fun showErrorNote(orderInInstance: Int, questionId: Long, instanceNumber: Int, errorMessage: String, isFirst: Boolean): String {
            val errorMessageId = "$orderInInstance$questionId$instanceNumber"
            return "showErrorNote(\"$errorMessageId" +
                    "\", \"$errorMessage" +
                    "\", $isFirst" +
                    ");"
        }

        fun removeImageItem(): String {
            return "removeImageItem();"
        }

        fun addImageItem(imgName: String): String {
            return "addImageItem(\"$imgName\");"
        }

        fun updateImageItem(imgUrl: String, uploaded: Boolean): String {
            return "updateImageItem(\"$imgUrl\", $uploaded);"
        }

        fun enableImageItemAction(isEnabled: Boolean): String {
            return "enableImageItemAction($isEnabled);"
        }
    }
}
