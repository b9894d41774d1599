/*
 * Supplies the fixed labels and keys used when showing questions; only the save label comes from
 * Android string resources, and the rest are hardcoded English.
 */
package com.cysalor.homework.core.question.data.repository

import android.content.Context

import com.cysalor.homework.R
import com.cysalor.homework.core.question.domain.repository.QuestionRepo

import javax.inject.Inject

class QuestionRepoImpl @Inject constructor(
    private val context: Context
)  : QuestionRepo {
    /**
     * The label is read from resources on each call, so it follows the context's current locale.
     */
    override fun saveKey(): String =
        context.getString(R.string.label_assessment_practice_save)

    /**
     * Five option letters, where position 0 is A and position 4 is E.
     */
    override fun mcqKeys(): Array<String> = arrayOf("A","B","C","D","E")
    override fun questionKey(): String ="Q"
    override fun answerPlaceholder() : String ="Answer"
    override fun notAnsweredPlaceholder() : String ="Not Answered"
    override fun changeKey(): String = "CHANGE"
    override fun frqMarkingInfo(): String ="This question will be marked by your teacher."
    override fun correctAnswer(): String ="The correct answer is "
    override fun frqPossibleAnswer(): String ="Suggested Answer"

    override fun inputValidationText(): String ="inputValidationText"

}
