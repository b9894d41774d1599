/*
 * Builds the report HTML page: the report head, the questions markup, JavaScript and MathJax. It
 * uses the same builder order as the homework page but adds no Summernote editor script.
 */
package com.cysalor.homework.core.question.questionbuilding.questionspage

import com.cysalor.homework.core.question.questionbuilding.HtmlPage
import javax.inject.Inject

class ReportQuestionsHtmlPage @Inject constructor() : QuestionsHtmlPage {
    override fun createPage(questions: String, language: String): String {
        return HtmlPage.builder()
            .forLanguage(language)
            .startHtml()
            .addHeadForReport()
            .startBody()
            .addQuestion(questions)
            .addJS()
            .addMathJaxScript()
            .endBody()
            .endHtml()
            .build()
    }
}
