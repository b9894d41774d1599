/*
 * Maps the three kinds of marked item to lowercase string codes.
 */
package com.cysalor.homework.core.question.domain.entity.enums

enum class MarkingItemType(val type: String) {
    WORKSHEET("worksheet"),
    ASSESSMENT("assessment"),
    EXAM("exam")
}
