/*
 * Rewrites a question's HTML with Jsoup so that a submitted question renders as answered. The
 * question container is flagged and given the list of answered part ids, and the action button is
 * re-enabled and relabelled. Each part's input is then refilled by its type: a free-form value, a
 * selected multiple-choice item, or a text area that shows either an attached image or plain text.
 * getPartsIds builds the id list that the container carries.
 */
@file:JvmName("SaveHomeworkAnswersUseCaseKt")

package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.core.question.domain.entity.enums.QuestionPartType
import com.cysalor.homework.core.question.domain.entity.isFreeForm
import com.cysalor.homework.core.question.domain.entity.isMcq
import org.jsoup.Jsoup

// Writes the submitted answers back into the question HTML so it renders as answered.
internal fun String.update(
    identifier: String,
    partsAnswers: List<PartAnswer>,
    changeKeyword: String
): String = Jsoup.parse(this).apply {
    // Element ids join a prefix, the part's orderInInstance and the question identifier; for
    // example, part 2 of identifier q7 becomes inputId_2q7.
    select("#question_$identifier").apply {
        addClass("answered")
        attr("data-is-question-answered", "true")
        attr("data-is-new-question", "false")
        attr("data-answers", getPartsIds(identifier, partsAnswers))
    }

    // Removing the class attribute first drops any earlier state classes before the fixed outline
    // style is applied.
    select("#btn_$identifier").apply {
        removeAttr("class")
        addClass("btn btn-primary btn-outline")
        removeAttr("disabled")
        html(changeKeyword)
    }

    partsAnswers.forEach { answer ->
        when {
            answer.isFreeForm() -> select("#inputId_${answer.orderInInstance}$identifier")
                .attr("value", answer.inputAnswer!!.answerInput)
            // The container records the chosen item id, and every span inside it loses answered,
            // so an earlier highlight is cleared before the chosen item is marked.
            answer.isMcq() -> {
                select("#mcqId_${answer.orderInInstance}$identifier").apply {
                    attr(
                        "data-selected-item-id",
                        "mcqItemId_${answer.selectAnswer!!.index}${answer.orderInInstance}$identifier"
                    )
                }.select("span").removeClass("answered")
                select("#mcqItemId_${answer.selectAnswer!!.index}${answer.orderInInstance}$identifier")
                    .apply {
                        addClass("answered")
                    }
            }
            else -> {
                // The remaining parts have their answer parsed as a separate HTML document; a null
                // inputAnswer leaves these parts untouched.
                answer
                    .inputAnswer
                    ?.let { inputAnswer -> Jsoup.parse(inputAnswer.answerInput) }
                    ?.run {
                        // An image in the answer fills the file preview and wires up its removal;
                        // with no image, the preview is hidden and the raw answer text goes back
                        // into the text area.
                        select("img")
                            .first()
                            ?.let {
                                val imgSrc = it.attr("src")
                                val alt = it.attr("alt")
                                // The figure is removed from the parsed answer, so the text area
                                // below receives the body without it.
                                select(".displayed-figure")
                                    .remove()
                                // this@apply refers to the question document; an unqualified
                                // select here would search the parsed answer instead.
                                this@apply.select("#file").attr("style", "display: flex")
                                this@apply.select("#imageName").html(alt)
                                this@apply.select("#fileSrc").attr("src", imgSrc).attr("alt", alt)
                                this@apply.select("#fileActions").addClass("disableOnClick")
                                this@apply.select("#fileAction")
                                    .addClass("remove")
                                    .attr("onclick", "removeImageItem()")
                                this@apply.select("#actionIcon").addClass("f-icon close-icon")
                                this@apply.select("#textareaAnchorId_$identifier")
                                    .attr("onclick", "TextareaListener.onInit(true)")
                                this@apply.select("#textareaId_$identifier").`val`(body().html())
                            } ?: run {
                            this@apply.select("#file").attr("style", "display: none")
                            this@apply.select("#fileSrc").attr("src", "").attr("alt", "")
                            this@apply.select("#fileActions").removeClass("disableOnClick")
                            this@apply.select("#fileAction").removeClass("remove").removeAttr("onclick")
                            this@apply.select("#actionIcon").removeClass("f-icon close-icon")
                            this@apply.select("#textareaAnchorId_$identifier")
                                .attr("onclick", "TextareaListener.onInit(false)")
                            this@apply.select("#textareaId_$identifier")
                                .`val`(answer.inputAnswer!!.answerInput)
                        }
                    }
            }
        }
    }
}.html()


/**
 * Builds a bracketed list of quoted element ids; for example, a FREEFORM part 1 and an MCQ part 2
 * with identifier q7 give ['inputId_1q7','mcqId_2q7'].
 */
fun getPartsIds(identifier: String, partsAnswers: List<PartAnswer>): String {
    // An empty list yields [].
    var ids = "["
    for (i in partsAnswers.indices) {
        // Each FRQ part maps to the same textareaId. Other types append no id but still get a
        // comma when they are not last.
        when (partsAnswers[i].partType) {
            QuestionPartType.FREEFORM -> ids += "'inputId_${partsAnswers[i].orderInInstance}$identifier'"
            QuestionPartType.MCQ -> ids += "'mcqId_${partsAnswers[i].orderInInstance}$identifier'"
            QuestionPartType.FRQ -> ids += "'textareaId_$identifier'"
            else -> {}
        }
        if (i != partsAnswers.lastIndex) {
            ids += ","
        }
    }
    return "$ids]"
}
