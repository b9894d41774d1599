/*
 * Asks the repository whether the question with the given id is the last answered one and returns
 * its Boolean Single unchanged.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import javax.inject.Inject

internal class IsLastAnsweredQuestionUseCase @Inject constructor(private val repository: HomeworkPracticeRepository) :
    SingleUseCase<String, Boolean>() {

        override operator fun invoke(questionId: String) = repository.isLastAnsweredQuestion(questionId)
}
