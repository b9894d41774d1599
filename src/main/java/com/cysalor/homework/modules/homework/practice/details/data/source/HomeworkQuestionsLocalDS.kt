/*
 * Keeps an in-memory map of homework questions keyed by identifier and exposes reactive streams of
 * sorted question metadata and answered percentage. saveQuestions replaces the map and publishes
 * metadata; getQuestion marks one question selected and sets its next/previous flags;
 * updateQuestion stores edits and republishes progress. Navigation assumes displayOrder runs from
 * 1 to the question count without gaps. Most map changes happen inside stream callbacks, so they
 * take effect only when the returned stream is subscribed.
 */
package com.cysalor.homework.modules.homework.practice.details.data.source

import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.modules.homework.practice.details.domian.entity.AllQuestionsAnsweredEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionMetaDataEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.mapToMetaData

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

class HomeworkQuestionsLocalDS @Inject constructor() {

    /**
     * Starts with an empty list so new subscribers get a value at once; after that it replays the
     * latest metadata.
     */
    private val questionsSubject: BehaviorSubject<List<HomeworkQuestionMetaDataEntity>> =
        BehaviorSubject.createDefault(emptyList())
    /**
     * Starts at 0 and changes only when updateQuestion completes.
     */
    private val questionAnswersProgressSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    private var mQuestions = HashMap<String, HomeworkQuestionEntity>()

    fun saveQuestions(questionEntities: List<HomeworkQuestionEntity>): Completable {
        // Keys by identifier, so a later duplicate identifier overwrites an earlier one; an empty
        // input leaves an empty map and publishes an empty list.
        return Observable.fromIterable(questionEntities)
            .toMap({ it.identifier }, { it })
            .doOnSuccess { mQuestions = it as HashMap<String, HomeworkQuestionEntity> }
            .doOnSuccess { notifyQuestionsUpdate() }
            .ignoreElement()
    }

    fun getQuestions(): Flowable<List<HomeworkQuestionMetaDataEntity>> {
        return questionsSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    fun getQuestion(id: String): Single<HomeworkQuestionEntity> {
        return Single.just(id)
            .doOnSuccess {
                // Clears every flag in place first so that only the requested question ends up
                // selected.
                for (entry in mQuestions.entries) {
                    entry.value.isSelected = false
                }
            }
            .map { mQuestions[it]!! }
            .map {
                // With 5 questions, displayOrder 5 gives hasNextQuestion false and displayOrder 1
                // gives hasPreviousQuestion false. An unknown id fails the Single at the `!!`
                // before this step.
                it.copy(
                    isSelected = true,
                    hasNextQuestion = hasNextQuestion(it.identifier),
                    hasPreviousQuestion = hasPreviousQuestion(it.identifier)
                )
            }
            .doOnSuccess { mQuestions[it.identifier] = it }
            .doOnSuccess { notifyQuestionsUpdate() }
    }

    /**
     * Does not republish metadata; only the progress stream is updated.
     */
    fun updateQuestion(questionEntity: HomeworkQuestionEntity): Completable {
        return Single.just(questionEntity)
            .doOnSuccess { mQuestions[it.identifier] = it }
            .ignoreElement()
            .doOnComplete { questionAnswersProgressSubject.onNext(getAnsweredPercentage()) }
    }

    fun getQuestionAnswersProgress(): Flowable<Int> {
        return questionAnswersProgressSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    fun getNextQuestionId(currentQuestionId: String): Single<String> {
        // Scans every entry for displayOrder one above the current, e.g. 3 finds 4; with no match
        // the Single errors with NoSuchElementException.
        return Observable.fromIterable(mQuestions.entries)
            .filter { it.value.displayOrder == mQuestions[currentQuestionId]!!.displayOrder + 1 }
            .map { it.value }
            .map { it.identifier }
            .firstOrError()
    }

    /**
     * Mirror of getNextQuestionId, looking for displayOrder one below the current.
     */
    fun getPreviousQuestionId(currentQuestionId: String): Single<String> {
        return Observable.fromIterable(mQuestions.entries)
            .filter { it.value.displayOrder == mQuestions[currentQuestionId]!!.displayOrder - 1 }
            .map { it.value }
            .map { it.identifier }
            .firstOrError()
    }

    fun updateQuestionAnswer(questionId: String, answer: PartAnswer): Completable {
        return Single.just(questionId)
            .map { mQuestions[it] }
            .map { it?.answers!!.sortedBy { item -> item.orderInInstance }.toMutableList() }
            .map {
                it[answer.orderInInstance - 1] = answer
                // Neither metadata nor progress is republished here.
                mQuestions[questionId]!!.copy(answers = it)
            }
            .map { mQuestions[questionId] = it }
            .ignoreElement()
    }

    // Percentage of answered questions.
    private fun getAnsweredPercentage(): Int {
        // Runs synchronously through blockingGet; 2 answered of 3 gives 66 after truncation, and
        // an empty map gives 0/0, a NaN that toInt turns into 0.
        return Observable.fromIterable(mQuestions.values)
            .filter { it.isAnswered!! }
            .toList()
            .map { it.size }
            .toMaybe()
            .map { ((it.toFloat() / mQuestions.size) * 100).toInt() }
            .blockingGet()
    }

    /**
     * An unknown id yields false rather than an error.
     */
    fun isLastAnsweredQuestion(id: String): Single<Boolean> {
        return Single.just(id)
            .map { mQuestions[it]?.isAnswered ?: false }
    }

    fun isAllQuestionAnswered(): Single<AllQuestionsAnsweredEntity> {
        return Observable.fromIterable(mQuestions.values)
            .filter { it.isAnswered!! }
            .toList()
            .map { it.size }
            .toMaybe()
            .map {
                // With an empty map the count is 0 of 0, so isAllQuestionsAnswered is true.
                AllQuestionsAnsweredEntity(
                    questionsCount = mQuestions.values.size,
                    answeredQuestionsCount = it,
                    isAllQuestionsAnswered = it == mQuestions.values.size
                )
            }.toSingle()
    }

    /**
     * Clears selection in place, republishes metadata and emits Unit.
     */
    fun removeQuestionsSelection(): Single<Unit> {
        return Observable.fromIterable(mQuestions.values)
            .map { it.isSelected = false }
            .toList()
            .doOnSuccess { notifyQuestionsUpdate() }
            .flatMap { Single.just(Unit) }
    }

    private fun notifyQuestionsUpdate() {
        // Sorted by displayOrder so observers get questions in display sequence regardless of map
        // order.
        questionsSubject.onNext(
            mQuestions.values.sortedBy { it.displayOrder }.map { it.mapToMetaData() }
        )
    }

    private fun hasNextQuestion(currentQuestionId: String): Boolean {
        return mQuestions[currentQuestionId]!!.displayOrder != mQuestions.keys.size
    }

    private fun hasPreviousQuestion(currentQuestionId: String): Boolean {
        return mQuestions[currentQuestionId]!!.displayOrder != 1
    }
}
