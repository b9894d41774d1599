/*
 * Lists five question styles as plain constants with no attached codes.
 */
package com.cysalor.homework.core.question.domain.entity.enums

enum class QuestionStyle {
    SNIPPET,
    PREVIEW,
    PRACTICE,
    ASSESSMENT,
    REPORT
}
