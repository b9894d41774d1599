/*
 * Maps question and marking responses to domain entities field by field. Nested answers, parts and
 * correct inputs go through the sibling toEntity functions, so one call on a QuestionMarkResponse
 * converts everything down to its InputCorrectEntity list.
 */
package com.cysalor.homework.core.question.data.model.mapper

import com.cysalor.homework.core.question.data.model.InputCorrectResponse
import com.cysalor.homework.core.question.data.model.PartMarkResponse
import com.cysalor.homework.core.question.data.model.QuestionAnswer
import com.cysalor.homework.core.question.data.model.QuestionHtmlResponse
import com.cysalor.homework.core.question.data.model.QuestionMarkResponse
import com.cysalor.homework.core.question.domain.entity.InputCorrectEntity
import com.cysalor.homework.core.question.domain.entity.PartMarkEntity
import com.cysalor.homework.core.question.domain.entity.QuestionAnswerEntity
import com.cysalor.homework.core.question.domain.entity.QuestionHtmlEntity
import com.cysalor.homework.core.question.domain.entity.QuestionMarkEntity

fun QuestionHtmlResponse.toEntity() = QuestionHtmlEntity(
    questionIdentifier = "$questionId$instanceNumber",
    id = questionId,
    instanceNumber = instanceNumber,
    partsCount = partsCount,
    answers = answers?.map { it.toEntity() },
    isAnswered = isAnswered,
    html = html,
    mappedId = questionMappedId,
    correct = correct,
    displayOrder = order
)

fun QuestionAnswer.toEntity() =
    QuestionAnswerEntity(type, value)

fun QuestionMarkResponse.toEntity() = QuestionMarkEntity(
    id = id,
    instanceNumber = instanceNumber,
    markingResult = markingResult,
    mappedId = mappedId,
    locale = locale,
    partsMarkEntity = parts.map { it.toEntity() }
)

fun PartMarkResponse.toEntity() = PartMarkEntity(
    partNumber = partNumber,
    correctChoices = correctChoices,
    correctInputs = correctInputs?.map { it.toEntity() },
    feedbackMessageCode = feedbackMessageCode,
    feedbackMessage = feedbackMessage,
    partMarkingResult = partMarkingResult,
    partType = partType
)

fun InputCorrectResponse.toEntity() = InputCorrectEntity(index = index, value = value)
