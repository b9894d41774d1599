/*
 * Converts a domain MarkAnswersParam into the QuestionMarkParam marking request. Each answer
 * becomes one Part holding at most one selected choice index for MCQ parts, or at most one user
 * input for other part types. Question-level fields are copied, with enum fields reduced to their
 * type strings.
 */
package com.cysalor.homework.core.question.data.model.mapper

import com.cysalor.homework.core.question.data.model.param.Part
import com.cysalor.homework.core.question.data.model.param.QuestionMarkParam
import com.cysalor.homework.core.question.data.model.param.UserInput
import com.cysalor.homework.core.question.domain.entity.InputAnswer
import com.cysalor.homework.core.question.domain.entity.McqAnswer
import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.core.question.domain.entity.enums.QuestionPartType
import com.cysalor.homework.core.question.domain.entity.param.MarkAnswersParam

fun MarkAnswersParam.toQuestionMarkParam(): QuestionMarkParam {
    val parts = mutableListOf<Part>()
    this.answers.forEach {
        val choices = mutableListOf<Int>()
        val inputs = mutableListOf<UserInput>()

        // Only one list is filled per part; if that answer is null, both lists stay empty rather
        // than null.
        if (it.partType == QuestionPartType.MCQ) it.selectAnswer?.apply { choices.add(this.index) }
        else it.inputAnswer?.apply { inputs.add(getUserInput(this)) }
        val part = Part(
            partNumber = it.orderInInstance,
            partType = it.partType.type,
            selectedChoice = choices,
            userInputs = inputs
        )
        parts.add(part)
    }
    // locale, userId and portalId are not passed, so they keep their defaults: an empty locale and
    // null ids.
    return QuestionMarkParam(
        id = questionId,
        instanceNumber = instanceNumber,
        action = action.type,
        itemId = itemId,
        itemType = markingItemType.type,
        mappedId = questionMappedId,
        parts = parts
    )
}

private fun getUserInput(answer: InputAnswer) =
    UserInput(
        input = answer.answerInput,
        index = answer.keyIndex
    )
