/*
 * Immutable value pairing a question id with a single PartAnswer.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity.param

import com.cysalor.homework.core.question.domain.entity.PartAnswer

data class UpdateAnswerParam(
    val questionId: String,
    val answer: PartAnswer
)
