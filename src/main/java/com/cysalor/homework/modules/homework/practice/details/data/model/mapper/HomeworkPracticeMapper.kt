/*
 * Converts the practice data-layer models into their domain entities. Homework details are copied
 * field by field, and their question list goes through the core question mapper. A
 * first-unanswered-question response becomes an entity whose id also carries the instance number.
 */
package com.cysalor.homework.modules.homework.practice.details.data.model.mapper

import com.cysalor.homework.core.question.data.model.mapper.toEntity
import com.cysalor.homework.modules.homework.practice.details.data.model.FirstUnansweredQuestionResponse
import com.cysalor.homework.modules.homework.practice.details.data.model.HomeworkDetailsData
import com.cysalor.homework.modules.homework.practice.details.domian.entity.FirstUnansweredQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkDetailsEntity

/**
 * Most fields pass through unchanged, but html becomes questions and styles becomes style.
 * answerProgress goes through toInt to fill the entity's integer field.
 */
fun HomeworkDetailsData.toEntity(): HomeworkDetailsEntity {
    return HomeworkDetailsEntity(
        homeworkId = homeworkId,
        homeworkTitle = homeworkTitle,
        homeworkType = homeworkType,
        dueDate = dueDate,
        expirationDate = expirationDate,
        durationMinutes = durationMinutes,
        remainingDuration = remainingDuration,
        questions = html.map { it.toEntity() },
        questionsCount = questionsCount,
        answeredQuestionsCount = answeredQuestionsCount,
        answerProgress = answerProgress.toInt(),
        message = message,
        validationCode = validationCode,
        script = script,
        style = styles,
        scriptVersion = scriptVersion,
        stylesVersion = stylesVersion
    )
}

/**
 * questionId joins the server's questionId and instanceNumber; for a 12-character id plus instance "3" it matches
 * what getId and getInstanceNumber later split at index 12.
 */
fun FirstUnansweredQuestionResponse.toEntity(): FirstUnansweredQuestionEntity {
    return FirstUnansweredQuestionEntity(
        questionId = questionId + instanceNumber,
        instanceNumber = instanceNumber,
        displayOrder = displayOrder
    )
}
