/*
 * Declares a repository contract of parameterless getters that return the texts used by questions:
 * placeholders, FRQ marking info, keys, validation text and an array from mcqKeys.
 */
package com.cysalor.homework.core.question.domain.repository

interface QuestionRepo {
    fun answerPlaceholder(): String
    fun notAnsweredPlaceholder(): String
    fun frqMarkingInfo(): String
    fun frqPossibleAnswer(): String
    fun correctAnswer(): String
    fun saveKey(): String
    fun changeKey(): String
    fun questionKey(): String
    fun mcqKeys(): Array<String>
    fun inputValidationText(): String

}
