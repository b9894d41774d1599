/*
 * Total and answered question counts plus an all-answered flag that is stored separately from the
 * counts, not derived from them.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel

data class SubmittedQuestionsSummaryUIState(val questionsCount:Int=0, val answeredQuestionsCount:Int=0, val isAllQuestionsAnswered:Boolean=false)
