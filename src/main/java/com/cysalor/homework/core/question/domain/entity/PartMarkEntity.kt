/*
 * Carries the marker's result for one question part, and derives correctness, validity and the
 * first correct choice or input from its raw fields.
 */
package com.cysalor.homework.core.question.domain.entity

import com.cysalor.homework.core.question.domain.entity.enums.AnswerType

data class PartMarkEntity (
    val partNumber: Int,
    val partType: String,
    val correctInputs: List<InputCorrectEntity>?,
    val correctChoices: List<Int>?,
    val partMarkingResult: Int,
    val feedbackMessage: String?,
    val feedbackMessageCode: String?
) {
    fun isFreeForm(): Boolean {
        return partType.equals("freeform", true)
    }

    fun isMcq():Boolean{
        return partType.equals("mcq", true)
    }

    /**
     * Unlike the two checks above, this one is case-sensitive, so "FRQ" gives false.
     */
    fun isFrq() = "frq" == partType

    fun getCorrectChoiceIndex(): Int? {
        return if (correctChoices.isNullOrEmpty()) {
            null
        } else {
            correctChoices[0]
        }
    }

    fun isCorrect(): Boolean? {
        // A skipped result gives null instead of false, so callers can tell a skipped part from a
        // wrong one.
        return if(partMarkingResult==AnswerType.SKIPPED.type) null else partMarkingResult==AnswerType.CORRECT.type
    }

    fun isValid():Boolean{
        // Only a result of exactly -2 counts as invalid.
        return partMarkingResult != -2
    }

    fun getCorrectInput(): InputCorrectEntity? {
        return if (correctInputs.isNullOrEmpty()) {
            null
        } else {
            correctInputs[0]
        }
    }
}
