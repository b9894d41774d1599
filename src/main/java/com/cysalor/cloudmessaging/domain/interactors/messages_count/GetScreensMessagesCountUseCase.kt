package com.cysalor.cloudmessaging.domain.interactors.messages_count

import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.rxjava3.core.Flowable
import com.cysalor.cloudmessaging.domain.repository.CMRepository
import javax.inject.Inject

class GetScreensMessagesCountUseCase @Inject constructor(
    private val cMRepository: CMRepository
) : FlowableUseCase<Unit, Map<String, Int>>() {

    override fun invoke(params: Unit): Flowable<Map<String, Int>> =
        cMRepository.getScreensMessagesCount()
}
