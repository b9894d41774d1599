package com.cysalor.cloudmessaging.domain.interactors.token

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import com.cysalor.cloudmessaging.domain.repository.CMRepository
import javax.inject.Inject

/**
 * Sends a refreshed push token in place of the registered one.
 */
class UpdateCMTokenUseCase @Inject constructor(
    private val cMRepository: CMRepository
) : CompletableUseCase<String>() {

    override fun invoke(params: String): Completable = cMRepository.updateCMToken(params)
}
