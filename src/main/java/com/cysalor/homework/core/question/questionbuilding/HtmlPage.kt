/*
 * Builds an HTML page as one string by appending fixed markup fragments to a single StringBuilder
 * through chained calls. A caller gets an instance from builder() and sets the language with
 * forLanguage before any head method, because each head method reads that language to pick a
 * right-to-left or left-to-right stylesheet. The caller then opens html, adds a head, opens body,
 * wraps question markup in a page-type container, adds scripts and closes the tags. No method
 * checks that this order or the nesting is balanced. build() returns the text and empties the
 * buffer. Links point either to bundled assets or to the app's private web_render_assets
 * directory.
 */
package com.cysalor.homework.core.question.questionbuilding

import android.content.Context
import com.cysalor.core.extension.isArabic
import com.cysalor.homework.R
import com.cysalor.homework.core.application.PortalsApplication
import com.cysalor.homework.core.language.LocaleRepository
import java.io.File
import org.jsoup.Jsoup

/**
 * The private constructor leaves builder() as the only way to get an instance.
 */
class HtmlPage private constructor() {

    /**
     * The single buffer that every method appends to; only build() clears it.
     */
    private val mHtmlPageString: StringBuilder = StringBuilder()
    /**
     * All four head methods read this to choose a stylesheet, so calling any of them before
     * forLanguage throws UninitializedPropertyAccessException.
     */
    private lateinit var mLanguage: String

    fun forLanguage(language: String): HtmlPage {
        mLanguage = language
        return this
    }

    fun startHtml(): HtmlPage {
        mHtmlPageString.append("<html>")
        return this
    }

    fun endHtml(): HtmlPage {
        mHtmlPageString.append("</html>")
        return this
    }

    fun startBody(): HtmlPage {
        // The onload handler calls addReloadImageOnError, so a script on the page must define it
        // by the time the load event fires.
        mHtmlPageString.append("<body onload=\"addReloadImageOnError()\">")
        return this
    }

    fun endBody(): HtmlPage {
        mHtmlPageString.append("</body>")
        return this
    }

    fun addMainHead(): HtmlPage {
        // When isArabic is true the right-to-left stylesheet is chosen, and any other language
        // gets the left-to-right one; each head method repeats this rule.
        val mainCssFile: String = if (mLanguage.isArabic()) {
            "file:///android_asset/content/css/app-rtl-min.css"
        } else {
            "file:///android_asset/content/css/app-min.css"
        }
        mHtmlPageString.append("<head>")
        mHtmlPageString.append("<meta charset=\"UTF-8\">")
        mHtmlPageString.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=yes\">")
        mHtmlPageString.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/content/lib/jquery-ui.min.css\"/>")
        mHtmlPageString.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"$mainCssFile\"/>")
        mHtmlPageString.append("</head>")
        return this
    }

    fun addHeadForWorksheet(): HtmlPage {
        val workSheetCssFile: String = if (mLanguage.isArabic()) {
            "content/css/worksheet-rtl.css"
        } else {
            "content/css/worksheet.css"
        }
        mHtmlPageString.append("<head>")
        mHtmlPageString.append("<meta charset=\"UTF-8\">")
        mHtmlPageString.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=yes\">")
        mHtmlPageString.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/content/lib/jquery-ui.min.css\"/>")
        // Unlike the asset links, this href is the private directory's path string joined to a
        // relative file name, so the stylesheet has to exist under web_render_assets.
        mHtmlPageString.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"" + fileDir + "/" + workSheetCssFile + "\"/>")
        mHtmlPageString.append("</head>")
        return this
    }

    fun addHeadForAssessment(): HtmlPage {
        val assessmentCssFile: String = if (mLanguage.isArabic()) {
            "content/css/homework-rtl.css"
        } else {
            "content/css/homework.css"
        }

        mHtmlPageString.append("<head>")
        mHtmlPageString.append("<meta charset=\"UTF-8\">")
        mHtmlPageString.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=yes\">")
        mHtmlPageString.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/content/lib/jquery-ui.min.css\"/>")
        mHtmlPageString.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"" + fileDir + "/" + assessmentCssFile + "\"/>")
        mHtmlPageString.append("</head>")
        return this
    }

    fun addHeadForReport(): HtmlPage {
        val reportCssFile: String = if (mLanguage.isArabic()) {
            "content/css/report-rtl.css"
        } else {
            "content/css/report.css"
        }
        // The report head has no viewport meta and no jQuery UI stylesheet, unlike the other three
        // heads.
        mHtmlPageString.append("<head>")
        mHtmlPageString.append("<meta charset=\"UTF-8\">")
        mHtmlPageString.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"" + fileDir + "/" + reportCssFile + "\"/>")
        mHtmlPageString.append("</head>")
        return this
    }

    /**
     * Opens two divs and an anchor, which endSnippetQuestionPage closes in reverse order, so the
     * two calls must be paired around the question markup.
     */
    fun startSnippetQuestionPage(): HtmlPage {
        mHtmlPageString.append("<div class=\"section-content\">")
        mHtmlPageString.append("<div class=\"question-preview\">")
        mHtmlPageString.append("<a href=\"#\">")
        return this
    }

    fun endSnippetQuestionPage(): HtmlPage {
        mHtmlPageString.append("</a>")
        mHtmlPageString.append("</div>")
        mHtmlPageString.append("</div>")
        return this
    }

    fun startPlanPage(): HtmlPage {
        mHtmlPageString.append("<div class=\"lesson-plan-preview\">")
        mHtmlPageString.append("<a class=\"no-highlight\" " + "href=\"#\">")
        return this
    }

    fun endPlanPage(): HtmlPage {
        mHtmlPageString.append("</a>")
        mHtmlPageString.append("</div>")
        return this
    }

    fun startPreviewQuestionPage(): HtmlPage {
        mHtmlPageString.append("<div class=\"instances\">")
        return this
    }

    fun endPreviewQuestionPage(): HtmlPage {
        mHtmlPageString.append("</div>")
        return this
    }

    fun startWorksheetQuestionPage(): HtmlPage {
        mHtmlPageString.append("<div class=\"instances\">")
        return this
    }

    fun endWorksheetQuestionPage(): HtmlPage {
        mHtmlPageString.append("</div>")
        return this
    }

    fun startAssessmentQuestionPage(): HtmlPage {
        mHtmlPageString.append("<div class=\"instances assessment-questions\">")
        return this
    }

    fun endAssessmentQuestionPage(): HtmlPage {
        mHtmlPageString.append("</div>")
        return this
    }

    fun startReportQuestionPage(): HtmlPage {
        // Opens six nested elements in one string; endReportQuestionPage closes them in matching
        // reverse order, so the pair must surround the report content.
        mHtmlPageString.append("<div class=\"single-report-page page\"><div class=\"wrapper\"><main><div class=\"container\"><section class=\"section\"><div class=\"instances\">")
        return this
    }

    fun endReportQuestionPage(): HtmlPage {
        mHtmlPageString.append("</div></section></div></main></div></div>")
        return this
    }

    fun addQuestion(question: String): HtmlPage {
        mHtmlPageString.append(question)
        return this
    }

    fun addJS(): HtmlPage {
        // jQuery is added before jQuery UI, which extends it; the app script after them is served
        // from the private directory rather than from assets.
        mHtmlPageString.append("<script src=\"file:///android_asset/content/lib/jquery.min.js\"></script>")
        mHtmlPageString.append("<script src=\"file:///android_asset/content/lib/jquery-ui.min.js\"></script>")
        mHtmlPageString.append("<script src=\"https://cdn.plyr.io/3.5.6/plyr.js\"></script>")
        mHtmlPageString.append("<script src=\"" + fileDir + "/content/js/jscript.js\" type=\"text/javascript\"></script>")
        mHtmlPageString.append("<script src=\"file:///android_asset/content/js/runtime-change-script.js\" type=\"text/javascript\"></script>")
        return this
    }

    fun addMathJaxScript(): HtmlPage {
        // Points MathJax's Contrib path at the bundled assets folder so that the [Contrib]
        // extensions listed next resolve locally.
        mHtmlPageString.append(" <script type=\"text/x-mathjax-config\">\n" +
                "        MathJax.Ajax.config.path[\"Contrib\"] = \"file:///android_asset/content/HTMLEditor/MathJax\";\n" +
                "    </script>")
        // Each \\\\ in the Kotlin source becomes \\ in the emitted script and a single backslash
        // in the JavaScript string, so inline math uses \( \) and display math uses \[ \].
        mHtmlPageString.append("<script " + "type=\"text/x-mathjax-config\">\n" +
                "        MathJax.Hub.Config({\n" +
                "        showMathMenu: false,\n" +
                "        tex2jax: {\n" +
                "        inlineMath:  [['\\\\(', '\\\\)']],\n" +
                "        displayMath: [['\\\\[', '\\\\]']],\n" +
                "        },\n" +
                "        extensions: [\n" +
                "        \"[Contrib]/arabic/arabic.js\",\n" +
                "        \"[Contrib]/mhchem/mhchem.js\",\n" +
                "        ],\n" +
                "        'HTML-CSS': {\n" +
                "        linebreaks: { automatic: true },\n" +
                "        undefinedFamily: 'CysalorArabicMath'\n" +
                "        },\n" +
                "        CommonHTML: {\n" +
                "        linebreaks: { automatic: true },\n" +
                "        undefinedFamily: 'CysalorArabicMath'\n" +
                "        },\n" +
                "        });\n" +
                "    </script>")

        // The loader is appended after both config blocks so they are already in the page when
        // MathJax starts; async lets page parsing continue meanwhile.
        mHtmlPageString.append("<script type=\"text/javascript\" async " +
                "src=\"file:///android_asset/content/MathJax/MathJax.js?config=TeX-MML-AM_CHTML\"></script>")
        return this
    }

    /**
     * Adds the editor scripts and starts an editor for the question found in html; this method
     * parses html but does not append it, so the caller adds that markup through addQuestion.
     */
    fun addSummernoteEditorScript(html: String): HtmlPage {
        mHtmlPageString.append("<script src=\"file:///android_asset/content/summernote/lib/summernote/summernote-lite.min.js\"></script>")
        mHtmlPageString.append("<script src=\"file:///android_asset/content/summernote/lib/summernote/lang/summernote-ar-AR.min.js\"></script>")
        mHtmlPageString.append("<script src=\"file:///android_asset/content/summernote/lib/summernote/plugin/specialchars/summernote-ext-specialchars.js\"></script>")
        mHtmlPageString.append("<script src=\"file:///android_asset/content/summernote/js/editor.js\"></script>")
        // Takes the first div whose id starts with question_; if there is none, the !! throws
        // NullPointerException.
        val doc = Jsoup.parse(html)
        val divElement = doc.select("div[id^=question_]").first()
        val questionId = divElement!!.id().replace("question_", "")
        // The id holds a 12-character question id followed by the instance number
        val questionIdFriendly = questionId.substring(0, 12)
        // For id question_1234567890125 the stripped id is 1234567890125, which gives question id
        // 123456789012 and instance number 5; an id shorter than 12 characters makes substring
        // throw.
        val instanceNumber = questionId.substring(12, questionId.length)
        // The library scripts come first so that initEditor and editorTextChangeEvent exist when
        // these inline calls run; the placeholder and the current language are the last two
        // arguments.
        val src = "<script>initEditor('" +
                questionIdFriendly + "', '" + instanceNumber + "', '" + answerText + "', '" + LocaleRepository.currentLanguage + "');</script>"
        mHtmlPageString.append(src)
        mHtmlPageString.append("<script>editorTextChangeEvent('" +
                questionIdFriendly + "', '" + instanceNumber + "');</script>")
        return this
    }

    /**
     * Read from the app's string resources on each access rather than cached.
     */
    private val answerText: String
        get() = PortalsApplication.instance.getString(R.string.label_answer_placeholder)

    /**
     * getDir returns the private directory and creates it if it does not exist.
     */
    private val fileDir: File
        get() = PortalsApplication.instance.getDir("web_render_assets", Context.MODE_PRIVATE)

    fun build(): String {
        val htmlPageString = mHtmlPageString.toString()
        // Clearing the buffer lets one instance build another page; mLanguage is kept, so
        // forLanguage need not be called again.
        mHtmlPageString.setLength(0)
        return htmlPageString
    }

    companion object {
        fun builder(): HtmlPage {
            return HtmlPage()
        }
    }
}
