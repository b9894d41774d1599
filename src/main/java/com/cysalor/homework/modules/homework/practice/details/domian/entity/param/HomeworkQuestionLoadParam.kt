/*
 * Immutable value pairing a question id with a required language string.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity.param

data class HomeworkQuestionLoadParam(val questionId: String, val language: String)
