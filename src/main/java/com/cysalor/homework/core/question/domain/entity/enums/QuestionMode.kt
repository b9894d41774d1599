/*
 * Lists five question modes as plain constants with no attached codes.
 */
package com.cysalor.homework.core.question.domain.entity.enums

enum class QuestionMode {
    WORKSHEET_PRACTICE,
    WORKSHEET_SNIPPET,
    WORKSHEET_MULTI_PREVIEW,
    REPORT,
    ASSESSMENT_PRACTICE
}
