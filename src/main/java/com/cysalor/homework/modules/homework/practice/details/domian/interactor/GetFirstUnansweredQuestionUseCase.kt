/*
 * Asks the repository for the first unanswered question of an assessment, given the assessment id
 * and the order of the current question. It returns the repository's Single unchanged, with no
 * extra mapping or error handling.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.modules.homework.practice.details.domian.entity.FirstUnansweredQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.FirstUnansweredQuestionParam
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetFirstUnansweredQuestionUseCase @Inject constructor(
    private val repository: HomeworkPracticeRepository
) : SingleUseCase<FirstUnansweredQuestionParam, FirstUnansweredQuestionEntity>() {
    override operator fun invoke(params: FirstUnansweredQuestionParam): Single<FirstUnansweredQuestionEntity> {
        // GetHomeworkDetailsUseCase calls this with currentQuestionOrder 0 and the homework id as
        // a string, and then reads the questionId of the result.
        return repository.getFirstUnansweredQuestion(
            params.assessmentId,
            params.currentQuestionOrder
        )
    }
}
