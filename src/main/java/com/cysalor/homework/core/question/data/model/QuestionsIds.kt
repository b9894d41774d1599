/*
 * Wraps a list of question ids, held as Long values.
 */
package com.cysalor.homework.core.question.data.model

data class QuestionsIds(
  val  questionsList:List<Long>
)
