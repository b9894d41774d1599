/*
 * Contract that turns question markup and a language into a complete HTML page string.
 */
package com.cysalor.homework.core.question.questionbuilding.questionspage

interface QuestionsHtmlPage {
    fun createPage(question: String, language: String): String
}
