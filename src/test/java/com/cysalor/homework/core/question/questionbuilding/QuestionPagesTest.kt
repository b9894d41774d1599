/*
 * Builds the homework and report question pages as HTML strings and checks the styles, scripts and
 * editor calls each page contains. The homework test first stores a signed-in user and loads its
 * language, because the editor's language comes from that user. Asset links point into the app's
 * private "web_render_assets" directory.
 */
package com.cysalor.homework.core.question.questionbuilding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cysalor.homework.core.application.PortalsApplication
import com.cysalor.homework.core.di.AppModule
import com.cysalor.homework.core.language.LocaleRepository
import com.cysalor.homework.core.question.questionbuilding.questionspage.HomeworkQuestionsHtmlPage
import com.cysalor.homework.core.question.questionbuilding.questionspage.ReportQuestionsHtmlPage
import com.cysalor.homework.testUser
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserCache
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PortalsApplication::class)
class QuestionPagesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The element id holds 13 digits. For "1234567890125" the page passes '123456789012' as the
     * question id and '5' as the instance number.
     */
    private val question = "<div id=\"question_1234567890125\"><p>2 + 3 = ?</p></div>"

    @Test
    fun homeworkPageForArabicContentHasTheRtlStylesAndTheEditorForTheQuestion() {
        // the signed-in user's language is the page's editor language
        UserCache(AppModule.provideSharedPreference(context)).saveUserData(Gson().toJson(testUser("7")))
        // The language is loaded from the user just stored, which is "en" by testUser's default.
        // The editor then uses 'en' even though the content is "ar".
        LocaleRepository.loadLanguage(context)

        // The content language "ar" selects the right-to-left homework stylesheet.
        val page = HomeworkQuestionsHtmlPage().createPage(question, "ar")

        val files = context.getDir("web_render_assets", Context.MODE_PRIVATE)
        assertTrue(page.startsWith("<html><head>") && page.endsWith("</body></html>"))
        assertTrue(page.contains("href=\"$files/content/css/homework-rtl.css\""))
        assertTrue(page.contains("<script src=\"$files/content/js/jscript.js\""))
        assertTrue(page.contains("<body onload=\"addReloadImageOnError()\">$question"))
        // 12-digit question id, then the instance number
        assertTrue(page.contains("initEditor('123456789012', '5', 'Type your answer here', 'en');"))
        assertTrue(page.contains("editorTextChangeEvent('123456789012', '5');"))
    }

    @Test
    fun reportPageHasTheReportStylesAndNoEditor() {
        // Content in "en" gets no right-to-left style, and the report page never adds an editor.
        val page = ReportQuestionsHtmlPage().createPage(question, "en")

        assertTrue(page.contains("/content/css/report.css\""))
        // MathJax is loaded with the TeX-MML-AM_CHTML configuration so the report can render math.
        assertTrue(page.contains("MathJax.js?config=TeX-MML-AM_CHTML"))
        assertTrue(page.contains(question))
        assertFalse(page.contains("initEditor"))
        assertFalse(page.contains("rtl"))
    }
}
