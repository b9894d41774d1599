package com.cysalor.cloudmessaging.domain.interactors.messages_count

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import com.cysalor.cloudmessaging.domain.repository.CMRepository
import javax.inject.Inject

/**
 * Clears the unread count of the named screen.
 */
class MarkScreenMessagesReadUseCase @Inject constructor(
    private val cMRepository: CMRepository
) : CompletableUseCase<String>() {

    override fun invoke(params: String): Completable = cMRepository.markScreenMessagesRead(params)
}
