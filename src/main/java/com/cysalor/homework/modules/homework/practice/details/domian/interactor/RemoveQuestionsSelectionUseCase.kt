/*
 * Clears the repository's stored question selection; the Unit Single only signals that the
 * clearing is done.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import javax.inject.Inject

internal class RemoveQuestionsSelectionUseCase @Inject constructor(private val repository: HomeworkPracticeRepository) :
    SingleUseCase<Unit, Unit>() {

    override operator fun invoke(params: Unit) = repository.removeQuestionsSelection()
}
