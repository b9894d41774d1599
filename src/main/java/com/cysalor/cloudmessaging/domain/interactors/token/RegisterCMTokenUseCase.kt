package com.cysalor.cloudmessaging.domain.interactors.token

import com.cysalor.cloudmessaging.domain.param.TokenRegistrationParam
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import com.cysalor.cloudmessaging.domain.repository.CMRepository
import javax.inject.Inject

/**
 * Registers the push token for the user; does nothing when a token is already registered.
 */
class RegisterCMTokenUseCase @Inject constructor(
    private val cMRepository: CMRepository
) : CompletableUseCase<TokenRegistrationParam>() {

    override fun invoke(params: TokenRegistrationParam): Completable =
        cMRepository.registerCMToken(params)
}
