/*
 * Exposes the repository's answer-progress stream as a Flowable of Int, taking no input and
 * passing values and errors through untouched.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class GetQuestionAnswersProgressUseCase @Inject constructor(
    private val repository: HomeworkPracticeRepository
) : FlowableUseCase<Unit, Int>() {
    override operator fun invoke(params: Unit): Flowable<Int> {
        return repository.getQuestionAnswersProgress()
    }
}
