/*
 * Contract for homework practice data: loading assessment details, storing and reading the
 * question list, recording answers, moving between questions and uploading answer images. Single
 * methods produce one result. Flowable methods can keep emitting, such as answer progress and
 * question metadata. Completable methods only signal that a write finished or failed.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.repository

import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.modules.homework.practice.details.domian.entity.AllQuestionsAnsweredEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.FirstUnansweredQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkDetailsEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionMetaDataEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.UploadImageEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import java.io.File

import org.jsoup.UnsupportedMimeTypeException

interface HomeworkPracticeRepository {
    fun getHomeworkDetails(assessmentId: String, language: String): Single<HomeworkDetailsEntity>

    fun removeQuestionsSelection(): Single<Unit>

    /**
     * Emits Int values as answer progress changes.
     */
    fun getQuestionAnswersProgress(): Flowable<Int>

    fun getQuestions(): Flowable<List<HomeworkQuestionMetaDataEntity>>

    fun saveQuestions(questionEntities: List<HomeworkQuestionEntity>): Completable

    fun getQuestion(id: String): Single<HomeworkQuestionEntity>

    fun updateQuestion(questionEntity: HomeworkQuestionEntity): Completable

    /**
     * Records the answer for one part of a question, keyed by the question id.
     */
    fun updateQuestionAnswer(questionId: String, answer: PartAnswer): Completable

    /**
     * The only method here that declares a checked exception; UploadImageUseCase repeats the
     * declaration.
     */
    @Throws(UnsupportedMimeTypeException::class)
    fun uploadImage(assessmentId: String, questionIdentifier: String, file: File): Single<UploadImageEntity>

    /**
     * The next three lookups each take a question id as the reference point.
     */
    fun isLastAnsweredQuestion(id: String): Single<Boolean>

    fun getPreviousQuestionId(id: String): Single<String>

    fun getNextQuestionId(id: String): Single<String>

    fun isAllQuestionAnswered(): Single<AllQuestionsAnsweredEntity>

    /**
     * Needs the current question's order position as well as the assessment id to look up the
     * first unanswered question.
     */
    fun getFirstUnansweredQuestion(
        assessmentId: String,
        currentQuestionOrder: Int,
    ): Single<FirstUnansweredQuestionEntity>
}
