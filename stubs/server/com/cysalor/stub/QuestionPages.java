// Stand-in for the app's backend: the question pages the homework gateway serves -- each
// question's HTML with the element ids and JS bridge calls the app's question-building code
// expects (question_, btn_, inputId_, mcqId_, mcqItemId_, textareaId_, ... ids), the report's
// HTML with the answers and video buttons, and the script and style files the app keeps for these
// pages (jscript.js, homework(-rtl).css, report(-rtl).css) with their versions.
package com.cysalor.stub;

import com.cysalor.stub.HomeworkData.Answer;
import com.cysalor.stub.HomeworkData.ContentFile;
import com.cysalor.stub.HomeworkData.Part;
import com.cysalor.stub.HomeworkData.PartResult;
import com.cysalor.stub.HomeworkData.Question;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class QuestionPages {

    static final String SCRIPT = "jscript.js";

    private static final Pattern IMAGE = Pattern.compile("<img[^>]*?src=\"([^\"]*)\"(?:[^>]*?alt=\"([^\"]*)\")?");

    private QuestionPages() {}

    static void seedFiles(DataStore store) {
        Map<String, ContentFile> files = store.table(HomeworkData.CONTENT);
        files.put(SCRIPT, new ContentFile(3, SCRIPT_TEXT));
        files.put("homework.css", new ContentFile(2, HOMEWORK_CSS));
        files.put("homework-rtl.css", new ContentFile(2, HOMEWORK_CSS + RTL_CSS));
        files.put("report.css", new ContentFile(2, REPORT_CSS));
        files.put("report-rtl.css", new ContentFile(2, REPORT_CSS + RTL_CSS));
    }

    /**
     * Adds script, styles (page.css, page-rtl.css for Arabic) and their versions to the body; a
     * file's text is sent only when the version the app keeps (scriptVersion, stylesVersion
     * queried) differs.
     */
    static void addFiles(Exchange exchange, Map<String, Object> body, String page, String language) {
        Map<String, ContentFile> files = exchange.store().table(HomeworkData.CONTENT);
        ContentFile script = files.get(SCRIPT);
        ContentFile styles = files.get(page + ("ar".equals(language) ? "-rtl.css" : ".css"));
        boolean scriptKept = String.valueOf(script.version()).equals(exchange.query("scriptVersion"));
        boolean stylesKept = String.valueOf(styles.version()).equals(exchange.query("stylesVersion"));
        body.put("script", scriptKept ? null : script.text());
        body.put("styles", stylesKept ? null : styles.text());
        body.put("scriptVersion", script.version());
        body.put("stylesVersion", styles.version());
    }

    /** One question as the practice page shows it, with its saved answer filled in. */
    static String practice(Question q, Answer answer) {
        String id = q.identifier();
        String call = q.id() + ", " + q.instanceNumber();
        StringBuilder html = new StringBuilder();
        html.append("<div id=\"question_").append(id).append("\" class=\"instance").append(answer != null ? " answered" : "")
                .append("\" data-question-id=\"").append(q.id()).append("\" data-instance-number=\"").append(q.instanceNumber())
                .append("\" data-is-question-answered=\"").append(answer != null)
                .append("\" data-is-new-question=\"").append(answer == null)
                .append("\" data-answers=\"").append(answer != null ? partIds(q) : "[]").append("\">")
                .append("<div class=\"question-header\"><span class=\"question-order\">").append(q.order()).append("</span></div>")
                .append("<div class=\"question-text\">").append(escape(q.text())).append("</div>");
        for (int i = 0; i < q.parts().size(); i++) {
            Part part = q.parts().get(i);
            int n = i + 1;
            String value = answer != null ? answer.values().get(i) : "";
            html.append("<div class=\"part\" id=\"anchorId_").append(n).append(id).append("\">")
                    .append("<p class=\"prompt\">").append(escape(part.prompt())).append("</p>");
            switch (part.type()) {
                case "mcq" -> {
                    String selected = answer != null && !"-1".equals(value) ? "mcqItemId_" + value + n + id : "";
                    html.append("<div class=\"mcq\" id=\"mcqId_").append(n).append(id)
                            .append("\" data-selected-item-id=\"").append(selected).append("\">")
                            .append("<input type=\"hidden\" id=\"hidden_").append(n).append(id).append("\" value=\"").append(selected).append("\">");
                    for (int c = 0; c < part.choices().size(); c++) {
                        String itemId = "mcqItemId_" + c + n + id;
                        html.append("<span id=\"").append(itemId).append("\" class=\"mcq-item").append(itemId.equals(selected) ? " answered" : "")
                                .append("\" onclick=\"mcqSelected(this, ").append(c).append(", ").append(n).append(", ").append(call).append(")\">")
                                .append(escape(part.choices().get(c))).append("</span>");
                    }
                    html.append("</div>");
                }
                case "frq" -> {
                    Matcher image = IMAGE.matcher(value);
                    boolean attached = image.find();
                    html.append("<a id=\"textareaAnchorId_").append(id).append("\" onclick=\"TextareaListener.onInit(").append(attached).append(")\">")
                            .append("<textarea id=\"textareaId_").append(id).append("\" data-question-id=\"").append(q.id())
                            .append("\" data-instance-number=\"").append(q.instanceNumber()).append("\" oninput=\"textareaChanged(this, ")
                            .append(call).append(")\">").append(escape(attached ? value.replaceAll("<p class=\"displayed-figure\">.*?</p>", "") : value))
                            .append("</textarea></a>")
                            .append("<div id=\"file\" class=\"file\" style=\"display: ").append(attached ? "flex" : "none").append("\">")
                            .append("<img id=\"fileSrc\" src=\"").append(attached ? image.group(1) : "").append("\" alt=\"")
                            .append(attached && image.group(2) != null ? image.group(2) : "").append("\">")
                            .append("<span id=\"imageName\">").append(attached && image.group(2) != null ? image.group(2) : "").append("</span>")
                            .append("<div id=\"fileActions\" class=\"file-actions").append(attached ? " disableOnClick" : "").append("\">")
                            .append("<a id=\"fileAction\"").append(attached ? " class=\"remove\" onclick=\"removeImageItem()\"" : "").append(">")
                            .append("<i id=\"actionIcon\"").append(attached ? " class=\"f-icon close-icon\"" : "").append("></i></a></div></div>")
                            .append("<button type=\"button\" class=\"btn btn-outline image-btn\" onclick=\"ImageButtonListener.onClick()\">Attach an image</button>");
                }
                default -> html.append("<form id=\"inputFormId_").append(n).append(id).append("\" class=\"input-form\" onsubmit=\"return false;\">")
                        .append("<input type=\"text\" id=\"inputId_").append(n).append(id).append("\" value=\"").append(escape(value))
                        .append("\" oninput=\"inputChanged(this, 0, ").append(n).append(", ").append(call).append(")\">")
                        .append("<span id=\"inputAnswerId_").append(n).append(id).append("\" class=\"correct-value\"></span></form>");
            }
            html.append("<p id=\"").append(n).append(id).append("\" class=\"error-note\"></p></div>");
        }
        html.append("<div class=\"question-actions\"><button type=\"button\" id=\"btn_").append(id)
                .append(answer != null ? "\" class=\"btn btn-primary btn-outline\"" : "\" class=\"btn btn-success btn-outline\" disabled")
                .append(" onclick=\"saveClicked(this, ").append(call).append(")\">").append(answer != null ? "Change answer" : "Save")
                .append("</button></div><div class=\"question-loader\"></div></div>");
        return html.toString();
    }

    /** The ids of the question's answered parts, as the app writes them: ['inputId_1…','mcqId_2…']. */
    private static String partIds(Question q) {
        StringBuilder ids = new StringBuilder("[");
        for (int i = 0; i < q.parts().size(); i++) {
            if (i > 0) ids.append(",");
            String type = q.parts().get(i).type();
            ids.append("'").append(type.equals("mcq") ? "mcqId_" + (i + 1) : type.equals("frq") ? "textareaId_" : "inputId_" + (i + 1))
                    .append(q.identifier()).append("'");
        }
        return ids.append("]").toString();
    }

    /** One question as the report shows it: the student's answers, the right ones and a video button when it has a video. */
    static String report(Question q, Answer answer, Set<String> withVideo) {
        String state = answer == null ? "unanswered" : switch (answer.markingResult()) {
            case 1 -> "correct";
            case -1 -> "pending";
            default -> "incorrect";
        };
        StringBuilder html = new StringBuilder();
        html.append("<div id=\"question_").append(q.identifier()).append("\" class=\"instance report-question ").append(state).append("\">")
                .append("<div class=\"question-header\"><span class=\"question-order\">").append(q.order())
                .append("</span><span class=\"question-status\">").append(state).append("</span></div>")
                .append("<div class=\"question-text\">").append(escape(q.text())).append("</div>");
        for (int i = 0; i < q.parts().size(); i++) {
            Part part = q.parts().get(i);
            String value = answer == null ? null : answer.values().get(i);
            PartResult result = answer == null ? null : answer.results().get(i);
            html.append("<div class=\"part ").append(result == null ? "unanswered" : result.result() == 1 ? "right"
                            : result.result() == -1 ? "pending" : "wrong").append("\">")
                    .append("<p class=\"prompt\">").append(escape(part.prompt())).append("</p>")
                    .append("<p class=\"student-answer\">Your answer: ").append(escape(shown(part, value))).append("</p>");
            if (part.correct() != null) {
                html.append("<p class=\"correct-answer\">Correct answer: ").append(escape(shown(part, part.correct()))).append("</p>");
            }
            html.append("</div>");
        }
        if (withVideo.contains(String.valueOf(q.id()))) {
            html.append("<button type=\"button\" class=\"btn video-btn\" onclick=\"VideoInfoListener.onClick('")
                    .append(q.id()).append("')\">Watch the explanation</button>");
        }
        return html.append("</div>").toString();
    }

    private static String shown(Part part, String value) {
        if (value == null || value.isBlank() || "-1".equals(value)) return "-";
        return part.type().equals("mcq") ? part.choices().get(Integer.parseInt(value)) : value;
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** jscript.js: reports to the app's bridge objects and offers the functions the app calls (JsActions). */
    private static final String SCRIPT_TEXT = """
            /* Question pages: the page reports to the bridge objects the app registers and offers
               the functions the app calls. */
            function byId(id) { return document.getElementById(id); }
            function each(selector, action) { Array.prototype.forEach.call(document.querySelectorAll(selector), action); }
            function textarea() { return document.querySelector('textarea[id^="textareaId_"]'); }

            function addReloadImageOnError() {
              each('img', function (img) {
                img.onerror = function () {
                  var src = img.src;
                  img.onerror = null;
                  setTimeout(function () { img.src = ''; img.src = src; }, 1000);
                };
              });
              if (!window.QuestionPageListener) return;
              each('[id^="question_"]', function (question) {
                QuestionPageListener.onQuestionLoaded(question.id.substring(9),
                  question.getAttribute('data-is-question-answered') === 'true');
              });
              QuestionPageListener.onPageLoaded();
            }

            function answersChanged() {
              QuestionAnswersChangedListener.onAnswersChanged(true);
              each('[id^="question_"]', function (question) {
                var parts = question.querySelectorAll('input[type="text"], .mcq, textarea');
                QuestionAnswerListener.onQuestionAnswered(Array.prototype.every.call(parts, function (part) {
                  return part.classList.contains('mcq') ? part.querySelector('.answered') !== null : part.value.trim() !== '';
                }));
              });
            }

            function inputChanged(input, keyIndex, order, questionId, instanceNumber) {
              InputListener.onTextChanged(input.value, keyIndex, order, questionId, instanceNumber);
              answersChanged();
            }

            function mcqSelected(item, index, order, questionId, instanceNumber) {
              var mcq = item.parentNode;
              if (mcq.classList.contains('disabled')) return;
              each('#' + mcq.id + ' .mcq-item', function (other) { other.classList.remove('answered'); });
              item.classList.add('answered');
              mcq.setAttribute('data-selected-item-id', item.id);
              McqItemListener.onItemSelected(index, order, questionId, instanceNumber);
              answersChanged();
            }

            function textareaChanged(area, questionId, instanceNumber) {
              TextareaListener.onTextChanged(area.value, questionId, instanceNumber);
              answersChanged();
            }

            function saveClicked(button, questionId, instanceNumber) {
              ButtonListener.onClick(!button.disabled, questionId, instanceNumber);
            }

            function changeButtonSelection(buttonId, title, classes) {
              var button = byId(buttonId);
              if (!button) return;
              button.className = classes;
              button.innerHTML = title;
            }

            function enableElement(id, enabled) {
              var element = byId(id);
              if (element) element.disabled = !enabled;
            }

            /* (enabled) for the page, or (questionIdentifier, enabled) for one question */
            function enableQuestionActions(first, second) {
              var scope = second === undefined ? '' : '#question_' + first + ' ';
              var enabled = second === undefined ? first : second;
              each(scope + 'input, ' + scope + 'textarea, ' + scope + 'button', function (element) { element.disabled = !enabled; });
              each(scope + '.mcq', function (mcq) { mcq.classList.toggle('disabled', !enabled); });
            }

            function showQuestionLoader(first, second) {
              var shown = second === undefined ? first : second;
              var scope = second === undefined ? '' : '#question_' + first + ' ';
              each(scope + '.question-loader', function (loader) { loader.style.display = shown ? 'block' : 'none'; });
            }

            function changeQuestionState(questionId, classes) {
              var question = byId(questionId);
              if (question) question.className = classes;
            }

            function hideErrorNotes() {
              each('.error-note', function (note) { note.textContent = ''; note.style.display = 'none'; });
            }

            function showErrorNote(id, message, isFirst) {
              var note = byId(id);
              if (!note) return;
              note.textContent = message;
              note.style.display = 'block';
              if (isFirst) note.scrollIntoView({ block: 'center' });
            }

            function scrollToInput(id) {
              var anchor = byId(id);
              if (anchor) anchor.scrollIntoView({ block: 'center' });
            }

            function pauseAudio() { each('audio', function (audio) { audio.pause(); }); }
            function stopAudio() { each('audio', function (audio) { audio.pause(); audio.currentTime = 0; }); }
            function reloadAudio() { each('audio', function (audio) { audio.load(); }); }
            function disableSeekBarMovement() { each('audio', function (audio) { audio.classList.add('no-seek'); }); }
            function enableSeekBarMovement() { each('audio', function (audio) { audio.classList.remove('no-seek'); }); }

            function addImageItem(name) {
              byId('file').style.display = 'flex';
              byId('imageName').textContent = name;
              byId('fileSrc').setAttribute('alt', name);
              byId('fileActions').classList.add('disableOnClick');
              byId('actionIcon').className = 'f-icon loading-icon';
            }

            function updateImageItem(url, uploaded) {
              var action = byId('fileAction');
              if (!uploaded) {
                byId('actionIcon').className = 'f-icon retry-icon';
                action.className = 'retry';
                action.onclick = function () { ImageItemListener.onRetry(); };
                return;
              }
              var name = byId('imageName').textContent;
              var area = textarea();
              byId('fileSrc').setAttribute('src', url);
              byId('fileSrc').onclick = function () { ImageItemListener.onClick(url, name); };
              byId('actionIcon').className = 'f-icon close-icon';
              action.className = 'remove';
              action.onclick = removeImageItem;
              TextareaListener.onImageAttached(area.value + '<p class="displayed-figure"><img src="' + url + '" alt="' + name + '"></p>',
                Number(area.getAttribute('data-question-id')), Number(area.getAttribute('data-instance-number')));
              answersChanged();
            }

            /* The page's remove action tells the app; the app's own call finds the item gone and stops there. */
            function removeImageItem() {
              var file = byId('file');
              if (!file || file.style.display === 'none') return;
              file.style.display = 'none';
              byId('fileSrc').setAttribute('src', '');
              byId('fileSrc').setAttribute('alt', '');
              byId('imageName').textContent = '';
              byId('fileActions').classList.remove('disableOnClick');
              byId('actionIcon').className = '';
              ImageItemListener.onRemove();
              var area = textarea();
              TextareaListener.onTextChanged(area.value, Number(area.getAttribute('data-question-id')),
                Number(area.getAttribute('data-instance-number')));
              answersChanged();
            }

            function enableImageItemAction(enabled) {
              var actions = byId('fileActions');
              if (actions) actions.classList.toggle('disableOnClick', !enabled);
            }
            """;

    private static final String BASE_CSS = """
            @font-face { font-family: 'QuestionFont'; src: url('../fonts/QuestionFont-Regular.ttf'); }
            body { font-family: 'QuestionFont', sans-serif; font-size: 16px; color: #222; margin: 0; padding: 12px; }
            .instance { border: 1px solid #d6dbe3; border-radius: 8px; padding: 12px; margin-bottom: 12px; background: #fff; }
            .question-header { display: flex; justify-content: space-between; margin-bottom: 8px; }
            .question-order { font-weight: bold; color: #3366cc; }
            .question-text { margin-bottom: 8px; }
            .part { margin: 8px 0; }
            .prompt { margin: 4px 0; color: #555; }
            """;

    private static final String HOMEWORK_CSS = BASE_CSS + """
            .instance.answered { border-color: #3366cc; }
            .instance.loading { opacity: 0.5; }
            .input-form input { width: 100%; padding: 8px; border: 1px solid #b8c0cc; border-radius: 4px; }
            .input-form.correct input { background: #e3f6e8; }
            .input-form.wrong input { background: #f8e2e2; }
            .correct-value { display: block; color: #2e7d32; }
            .mcq-item { display: block; padding: 8px; margin: 4px 0; border: 1px solid #b8c0cc; border-radius: 4px; }
            .mcq-item.answered { background: #dce7f9; border-color: #3366cc; }
            .mcq.disabled .mcq-item { pointer-events: none; opacity: 0.6; }
            textarea { width: 100%; min-height: 120px; padding: 8px; border: 1px solid #b8c0cc; border-radius: 4px; }
            .file { align-items: center; gap: 8px; margin: 8px 0; }
            .file img { max-width: 64px; max-height: 64px; }
            .disableOnClick { pointer-events: none; opacity: 0.6; }
            .error-note { display: none; color: #c62828; }
            .btn { padding: 8px 16px; border-radius: 4px; border: 1px solid; background: #fff; }
            .btn-success { color: #2e7d32; border-color: #2e7d32; }
            .btn-primary { color: #3366cc; border-color: #3366cc; }
            .btn:disabled { opacity: 0.5; }
            .question-loader { display: none; height: 4px; background: #3366cc; }
            """;

    private static final String REPORT_CSS = BASE_CSS + """
            .report-question.correct { border-left: 4px solid #2e7d32; }
            .report-question.incorrect { border-left: 4px solid #c62828; }
            .report-question.pending { border-left: 4px solid #f9a825; }
            .report-question.unanswered { border-left: 4px solid #9e9e9e; }
            .question-status { text-transform: capitalize; color: #555; }
            .part.right .student-answer { color: #2e7d32; }
            .part.wrong .student-answer { color: #c62828; }
            .correct-answer { color: #2e7d32; }
            .video-btn { margin-top: 8px; padding: 8px 16px; color: #fff; background: #3366cc; border: none; border-radius: 4px; }
            """;

    private static final String RTL_CSS = """
            body { direction: rtl; text-align: right; }
            .report-question { border-left: none; }
            """;
}
