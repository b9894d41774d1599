/*
 * Homework kinds, each with a label that, lowercased, equals the text getHomeworkType matches.
 */
package com.cysalor.homework.modules.homework.core.domain.entitiy

enum class HomeworkType(val type: String) {
    QUIZ("Quiz"),
    Assessment("Assessment"),
    EXAM("Exam")
}
