/*
 * Loads homework details for a HomeworkParam, sorts their questions by display order, and looks up
 * the first unanswered question. It then saves the questions as HomeworkQuestionEntity through the
 * repository and returns a HomeworkMetaDataEntity. The steps run in sequence inside nested
 * flatMaps, so the save completes before the metadata is emitted. A failure in fetching, lookup,
 * saving or mapping fails the whole Single. Private helpers convert each question and rebuild its
 * per-part answers from the stored answers.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.core.extension.parseDate
import com.cysalor.homework.core.question.domain.entity.InputAnswer
import com.cysalor.homework.core.question.domain.entity.McqAnswer
import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.core.question.domain.entity.QuestionAnswerEntity
import com.cysalor.homework.core.question.domain.entity.QuestionHtmlEntity
import com.cysalor.homework.core.question.domain.entity.enums.QuestionPartType
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkType
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkDetailsEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkMetaDataEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.FirstUnansweredQuestionParam
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetHomeworkDetailsUseCase @Inject constructor(
    private val repository: HomeworkPracticeRepository,
    private val getFirstUnansweredQuestion: GetFirstUnansweredQuestionUseCase,
    ) : SingleUseCase<HomeworkParam, HomeworkMetaDataEntity>() {
    /**
     * toSingleDefault carries the first-unanswered result past the Completable save, so its
     * questionId reaches mapToHomeworkPracticeEntity only after the questions are stored.
     */
    override operator fun invoke(params: HomeworkParam): Single<HomeworkMetaDataEntity> {
        return repository.getHomeworkDetails(params.id.toString(), params.language).map {
            // sortedBy is stable and returns a new list inside a copy. Display orders 3, 1, 2
            // become 1, 2, 3, and questions with equal orders keep their fetched order.
            it.copy(questions = it.questions.sortedBy { question ->
                question.displayOrder
            })

        }.flatMap { entity ->
            getFirstUnansweredQuestion(FirstUnansweredQuestionParam(
                assessmentId = params.id.toString(),
                currentQuestionOrder = 0
            )).flatMap { firstUnansweredQuestionEntity ->
                repository.saveQuestions(
                    questionEntities = getAssessmentQuestion(entity.questions),
                ).toSingleDefault(firstUnansweredQuestionEntity)
            }.map { firstUnanswered ->
                mapToHomeworkPracticeEntity(entity, firstUnanswered.questionId)
            }
        }
    }


    /**
     * Keeps the sorted order, so the questions are saved in displayOrder sequence.
     */
    private fun getAssessmentQuestion(
        questions: List<QuestionHtmlEntity>
    ): List<HomeworkQuestionEntity> = questions.map { question ->
        mapToHomeworkQuestion(question)
    }

    /**
     * Both dates are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, and a null expirationDate
     * stays null. The homework type string must match some HomeworkType.type; otherwise the !!
     * throws inside map and the Single errors.
     */
    private fun mapToHomeworkPracticeEntity(
        entity: HomeworkDetailsEntity,
        firstUnansweredQuestionId: String
    ): HomeworkMetaDataEntity = HomeworkMetaDataEntity(
        assessmentId = entity.homeworkId,
        title = entity.homeworkTitle,
        homeworkType = HomeworkType.values().find { it.type == entity.homeworkType }!!,
        dueDate = entity.dueDate.parseDate("yyyy-MM-dd'T'HH:mm:ss"),
        expirationDate = entity.expirationDate?.parseDate("yyyy-MM-dd'T'HH:mm:ss"),
        remainingDuration = entity.remainingDuration,
        firstUnansweredQuestionId = firstUnansweredQuestionId,
        answerProgress = entity.answerProgress,
        durationMinutes = entity.durationMinutes,
    )

    /**
     * The question identifier becomes the entity identifier, and the full source entity is kept
     * alongside the extracted fields.
     */
    private fun mapToHomeworkQuestion(question: QuestionHtmlEntity): HomeworkQuestionEntity =
        HomeworkQuestionEntity(
            identifier = question.questionIdentifier,
            questionId = question.id,
            questionMappedId = question.mappedId,
            instanceNumber = question.instanceNumber,
            displayOrder = question.displayOrder,
            isAnswered = question.isAnswered,
            question = question,
            answers = getAnswers(
                partsCount = question.partsCount,
                answers = question.answers,
                id = question.id,
                instanceNumber = question.instanceNumber
            ),
        )


    /**
     * Builds the PartAnswer list with orderInInstance counted from 1. When answers exist, their
     * count sets the number of parts and partsCount is ignored. A null answers list throws at the
     * !! check.
     */
    private fun getAnswers(
        partsCount: Int,
        answers: List<QuestionAnswerEntity>?,
        id: Long,
        instanceNumber: Int
    ): List<PartAnswer> {
        val partsAnswer: MutableList<PartAnswer> = mutableListOf()
        // With no stored answers, every part gets an empty freeform placeholder: empty text, MCQ
        // choice -1, still flagged valid. With 3 parts this yields orders 1, 2, 3.
        if (answers!!.isEmpty()) {
            // A partsCount of 0 or less gives an empty range, so no placeholders are added and the
            // list stays empty.
            for (partIndex in 1..partsCount) {
                partsAnswer.add(
                    PartAnswer(
                        orderInInstance = partIndex,
                        questionId = id,
                        partType = QuestionPartType.FREEFORM,
                        inputAnswer = InputAnswer("", 0),
                        selectAnswer = McqAnswer(-1),
                        isValid = true,
                        instanceNumber = instanceNumber
                    )
                )
            }
        } else {
            // Position alone sets the part order: the answer at index 0 becomes part 1, index 1
            // becomes part 2, and so on.
            answers.forEachIndexed { partIndex, answer ->
                partsAnswer.add(
                    when (answer.type) {
                        // FREEFORM and FRQ answers both become FREEFORM parts holding the raw
                        // value as text. No selectAnswer is passed here, unlike in the placeholder
                        // branch.
                        QuestionPartType.FREEFORM.type, QuestionPartType.FRQ.type -> {
                            PartAnswer(
                                orderInInstance = partIndex + 1,
                                questionId = id,
                                partType = QuestionPartType.FREEFORM,
                                inputAnswer = InputAnswer(answer.value, 0),
                                instanceNumber = instanceNumber,
                                isValid = true
                            )
                        }

                        else -> {
                            // Every other type is treated as MCQ, and its value is parsed as an
                            // Int choice. A non-numeric value throws NumberFormatException, which
                            // fails the enclosing Single.
                            PartAnswer(
                                orderInInstance = partIndex + 1,
                                questionId = id,
                                partType = QuestionPartType.MCQ,
                                selectAnswer = McqAnswer(answer.value.toInt()),
                                instanceNumber = instanceNumber,
                                isValid = true
                            )
                        }
                    }
                )
            }
        }

        return partsAnswer
    }
}
