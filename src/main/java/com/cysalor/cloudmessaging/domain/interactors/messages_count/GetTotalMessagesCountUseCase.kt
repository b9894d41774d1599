package com.cysalor.cloudmessaging.domain.interactors.messages_count

import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.rxjava3.core.Flowable
import com.cysalor.cloudmessaging.domain.repository.CMRepository
import javax.inject.Inject

class GetTotalMessagesCountUseCase @Inject constructor(
    private val cMRepository: CMRepository
) : FlowableUseCase<Unit, Int>() {

    override fun invoke(params: Unit): Flowable<Int> = cMRepository.getTotalMessagesCount()
}
