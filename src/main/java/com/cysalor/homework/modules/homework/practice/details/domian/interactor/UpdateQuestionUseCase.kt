/*
 * Persists a whole HomeworkQuestionEntity through the repository and returns its Completable;
 * SaveHomeworkAnswersUseCase calls it to store a question once its mark is valid.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import javax.inject.Inject

class UpdateQuestionUseCase @Inject constructor(private val repository: HomeworkPracticeRepository) :
    CompletableUseCase<HomeworkQuestionEntity>() {

    override operator fun invoke(question: HomeworkQuestionEntity) =
        repository.updateQuestion(question)
}
