/*
 * Passes the repository's question stream straight through, emitting each
 * HomeworkQuestionMetaDataEntity list it produces. The Unit parameter carries nothing.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionMetaDataEntity
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class GetAllQuestionsUseCase  @Inject constructor(
    private val repository: HomeworkPracticeRepository
) : FlowableUseCase<Unit, List<HomeworkQuestionMetaDataEntity>>() {
    /**
     * Nothing is sorted, filtered or cached here, so subscribers see exactly what the repository
     * Flowable emits, errors included.
     */
    override operator fun invoke(params: Unit): Flowable<List<HomeworkQuestionMetaDataEntity>> {
        return repository.getQuestions()
    }
}
