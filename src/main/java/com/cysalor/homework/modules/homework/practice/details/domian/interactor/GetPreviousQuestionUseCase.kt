/*
 * Resolves the id of the question before the given one through the repository. That id then goes
 * to LoadQuestionUseCase, whose Single becomes the result, mirroring GetNextQuestionUseCase.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.HomeworkQuestionLoadParam
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetPreviousQuestionUseCase @Inject constructor(
    private val repository: HomeworkPracticeRepository,
    private val loadQuestionUseCase: LoadQuestionUseCase,
) : SingleUseCase<HomeworkQuestionLoadParam, HomeworkQuestionEntity>() {
    override operator fun invoke(params: HomeworkQuestionLoadParam): Single<HomeworkQuestionEntity> =
        repository.getPreviousQuestionId(params.questionId).flatMap {
            // Only questionId is swapped in the copied param, and the other fields stay as given.
            // If the previous-id lookup fails, LoadQuestionUseCase is never called.
            loadQuestionUseCase(params.copy(questionId = it))
        }
}
