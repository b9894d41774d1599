package com.cysalor.cloudmessaging.domain.interactors.messages_count

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import com.cysalor.cloudmessaging.domain.repository.CMRepository
import javax.inject.Inject

/**
 * Counts one more unread message for the named screen.
 */
class ReceiveMessageUseCase @Inject constructor(
    private val cMRepository: CMRepository
) : CompletableUseCase<String>() {

    override fun invoke(params: String): Completable = cMRepository.updateScreenMessagesCount(params)
}
