/*
 * Saves a new answer for one question through the repository, unpacking the question id and the
 * answer from the parameter, and returns the repository's Completable as it is.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.UpdateAnswerParam
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import javax.inject.Inject

class UpdateQuestionAnswerUseCase @Inject constructor(private val repository: HomeworkPracticeRepository) :
    CompletableUseCase<UpdateAnswerParam>() {

    override operator fun invoke(params: UpdateAnswerParam) =
        repository.updateQuestionAnswer(params.questionId, params.answer)
}
