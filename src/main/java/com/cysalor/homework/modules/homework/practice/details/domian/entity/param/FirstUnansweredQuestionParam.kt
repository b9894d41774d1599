/*
 * Immutable value holding an assessment id, the current question order and an optional language.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity.param

data class FirstUnansweredQuestionParam(val assessmentId: String, val currentQuestionOrder: Int, val language: String = "")
