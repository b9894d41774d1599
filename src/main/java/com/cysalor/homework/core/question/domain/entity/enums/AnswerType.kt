/*
 * Maps marking outcomes to the integers QuestionMarkEntity compares its marking result against.
 */
package com.cysalor.homework.core.question.domain.entity.enums

enum class AnswerType(val type: Int) {
    CORRECT(1),
    WRONG(0),

    SKIPPED(-1)
}
