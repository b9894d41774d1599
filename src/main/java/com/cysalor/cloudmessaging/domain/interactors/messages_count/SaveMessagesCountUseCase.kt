package com.cysalor.cloudmessaging.domain.interactors.messages_count

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import com.cysalor.cloudmessaging.domain.repository.CMRepository
import javax.inject.Inject

class SaveMessagesCountUseCase @Inject constructor(
    private val cMRepository: CMRepository
) : CompletableUseCase<Unit>() {

    override fun invoke(params: Unit): Completable = cMRepository.saveScreensMessagesCount()
}
