/*
 * Reports whether every homework question has been answered, then clears the stored question
 * selection before passing that answer on.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.modules.homework.practice.details.domian.entity.AllQuestionsAnsweredEntity
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.rxjava3.core.Single
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class GetSubmittedQuestionsSummaryUseCase @Inject constructor(private val repository: HomeworkPracticeRepository) :
    SingleUseCase<Unit, AllQuestionsAnsweredEntity>() {

    override operator fun invoke(params: Unit): Single<AllQuestionsAnsweredEntity> {
        // The selection is cleared only after the answered-state query succeeds; the value from
        // removeQuestionsSelection is dropped and the original result is re-emitted by map.
        return repository.isAllQuestionAnswered()
            .flatMap { data -> repository.removeQuestionsSelection().map { data } }
    }
}
