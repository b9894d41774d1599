/*
 * Carries total and answered question counts plus a separately stored all-answered flag.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity

data class AllQuestionsAnsweredEntity(
	val questionsCount: Int,
	val answeredQuestionsCount: Int,
	val isAllQuestionsAnswered: Boolean
)
