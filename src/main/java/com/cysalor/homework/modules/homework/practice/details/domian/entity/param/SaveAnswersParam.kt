/*
 * Immutable value holding a question id, an assessment id, a change keyword and an optional
 * language.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity.param

data class SaveAnswersParam(val questionId: String, val assessmentId: String, val changeKeyword: String, val language: String = "")
