/*
 * Submits the stored answers for one question and reports where the learner goes next. The
 * question is read from the repository, and its answers, with free-response whitespace tidied, are
 * marked as an assessment submission. Only a valid mark leads to the question HTML and answered
 * flags being saved. The first unanswered question is then looked up from the assessment id and
 * this question's display order, and the result pairs the mark with that question's id and whether
 * it is the last answered one.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.core.question.domain.entity.enums.ActionsType
import com.cysalor.homework.core.question.domain.entity.enums.MarkingItemType
import com.cysalor.homework.core.question.domain.entity.enums.QuestionPartType
import com.cysalor.homework.core.question.domain.entity.param.MarkAnswersParam
import com.cysalor.homework.core.question.domain.interactor.answer.MarkAnswersUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.entity.QuestionAnsweredEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.FirstUnansweredQuestionParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.SaveAnswersParam
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.text.Regex

class SaveHomeworkAnswersUseCase @Inject constructor(
    private val repository: HomeworkPracticeRepository,
    private val markAnswersUseCase: MarkAnswersUseCase,
    private val updateQuestionUseCase: UpdateQuestionUseCase,
    private val getFirstUnansweredQuestionUseCase: GetFirstUnansweredQuestionUseCase
) : SingleUseCase<SaveAnswersParam, QuestionAnsweredEntity>() {

    override operator fun invoke(params: SaveAnswersParam): Single<QuestionAnsweredEntity> {
        return markQuestionAnswers(params)
    }

    private fun markQuestionAnswers(params: SaveAnswersParam): Single<QuestionAnsweredEntity> {
        // Each stage needs the value from the stage before, so the stages are chained with flatMap
        // and any error ends the Single. Only the first mark in the returned list is used; an
        // empty list makes markList[0] throw.
        return repository.getQuestion(params.questionId)
            .flatMap { data ->
                markAnswersUseCase.invoke(
                    MarkAnswersParam(
                        removeSpaceIfFrqAnswer(data.answers as MutableList<PartAnswer>),
                        data.questionId,
                        data.questionMappedId,
                        data.instanceNumber,
                        params.assessmentId,
                        ActionsType.SUBMIT,
                        MarkingItemType.ASSESSMENT
                    )
                ).map { markList -> markList[0] }
                    .flatMap { mark ->
                        mark.id = data.questionId
                        // The mark already carries the question id at this point. An invalid mark
                        // skips the update and goes straight on, which leaves the stored question
                        // unanswered.
                        if (mark.isValid) {
                            // The HTML is rewritten with the submitted answers and a button
                            // labelled with changeKeyword, so the question renders as answered
                            // when it is shown again.
                            val newQuestion = data.question.copy(
                                html = data.question.html.update(
                                    data.identifier,
                                    data.answers,
                                    changeKeyword = params.changeKeyword
                                ),
                                isAnswered = true
                            )
                            // The inner question and the wrapping entity each hold an isAnswered
                            // flag, so both are set.
                            val updatedQuestion = data.copy(question = newQuestion, isAnswered = true)
                            // toSingleDefault re-emits the mark once the update completes, so both
                            // branches hand on the same type.
                            return@flatMap updateQuestionUseCase.invoke(updatedQuestion)
                                .toSingleDefault(mark)
                        }
                        return@flatMap Single.just(mark)
                    }
                    .flatMap { mark ->
                        getFirstUnansweredQuestionUseCase.invoke(
                            FirstUnansweredQuestionParam(params.assessmentId, data.displayOrder)
                        ).flatMap { entity ->
                            repository.isLastAnsweredQuestion(entity.questionId)
                                .map { QuestionAnsweredEntity(mark, entity.questionId, it) }
                        }
                    }
            }
    }

    // Trims whitespace around line breaks in a free-response answer before it is marked.
    private fun removeSpaceIfFrqAnswer(partAnswers: MutableList<PartAnswer>): List<PartAnswer> {
        // Only the first part is checked and changed, in place in the passed list, which is then
        // returned; an empty list throws. Because \s also matches line breaks, blank lines
        // collapse as well: "a  \n\n  b" becomes "a\nb".
        return partAnswers.also {
            if (it[0].partType == QuestionPartType.FRQ) {
                it[0] = it[0].copy(
                    inputAnswer = it[0].inputAnswer!!.copy(
                        answerInput = it[0].inputAnswer!!
                            .answerInput
                            .replace(Regex("\\s+\\n"), "\n")
                            .replace(Regex("\\n\\s+"), "\n")
                    )
                )
            }
        }
    }
}
