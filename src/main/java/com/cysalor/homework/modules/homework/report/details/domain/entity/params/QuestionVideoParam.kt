/*
 * Request for a question's video, naming the question and its content language.
 */
package com.cysalor.homework.modules.homework.report.details.domain.entity.params

data class QuestionVideoParam(val contentLanguage: String, val questionId: String)
