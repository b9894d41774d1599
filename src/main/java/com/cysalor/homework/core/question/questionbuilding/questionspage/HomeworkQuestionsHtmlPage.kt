/*
 * Builds the full HTML string for answering a homework question. The builder adds the assessment
 * head, the question markup, JavaScript, MathJax, and a Summernote editor script that is also
 * given the question text, then closes the page.
 */
package com.cysalor.homework.core.question.questionbuilding.questionspage

import com.cysalor.homework.core.question.questionbuilding.HtmlPage
import javax.inject.Inject

class HomeworkQuestionsHtmlPage @Inject constructor() : QuestionsHtmlPage {
    override fun createPage(question: String, language: String): String {
        return HtmlPage.builder()
            .forLanguage(language)
            .startHtml()
            .addHeadForAssessment()
            .startBody()
            .addQuestion(question)
            .addJS()
            .addMathJaxScript()
            .addSummernoteEditorScript(question)
            .endBody()
            .endHtml()
            .build()
    }
}
