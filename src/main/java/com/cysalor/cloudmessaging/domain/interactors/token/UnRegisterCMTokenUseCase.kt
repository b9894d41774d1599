package com.cysalor.cloudmessaging.domain.interactors.token

import com.cysalor.cloudmessaging.domain.interactors.messages_count.ClearMessagesCountUseCase
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import com.cysalor.cloudmessaging.domain.repository.CMRepository
import javax.inject.Inject

/**
 * Deletes the push token, then clears the unread counts.
 */
class UnRegisterCMTokenUseCase @Inject constructor(
    private val cMRepository: CMRepository,
    private val clearMessagesCountUseCase: ClearMessagesCountUseCase
) : CompletableUseCase<Unit>() {

    override fun invoke(params: Unit): Completable =
        cMRepository.unRegisterCMToken().andThen(clearMessagesCountUseCase(Unit))
}
