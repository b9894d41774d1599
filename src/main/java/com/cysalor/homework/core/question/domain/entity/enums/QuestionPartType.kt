/*
 * Maps four question part kinds to the same string codes PartQuestionType uses.
 */
package com.cysalor.homework.core.question.domain.entity.enums

enum class QuestionPartType(val type: String) {
    FREEFORM("freeform"),
    MCQ("mcq"),
    FRQ("frq"),
    MRQ("mrq")
}
