/*
 * Maps four question part kinds to lowercase string codes, the same values QuestionPartType holds.
 */
package com.cysalor.homework.core.question.domain.entity.enums

enum class PartQuestionType(val type: String) {
    FREEFORM("freeform"),
    MCQ("mcq"),
    FRQ("frq"),
    MRQ("mrq")
}
