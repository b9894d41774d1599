/*
 * Fetches one HomeworkQuestionEntity from the repository by id and returns the repository's Single
 * as is.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Unlike GetNextQuestionUseCase and GetPreviousQuestionUseCase, it does no neighbour-id lookup and
 * no LoadQuestionUseCase step.
 */
class GetQuestionUseCase @Inject constructor(
    private val repository: HomeworkPracticeRepository
) : SingleUseCase<String, HomeworkQuestionEntity>() {
    /**
     * The string argument is passed to the repository as the question id.
     */
    override operator fun invoke(id: String): Single<HomeworkQuestionEntity> =
        repository.getQuestion(id)
}
