/*
 * Hands the credential parameter to saveUserCredentialSmartLock and returns the repository's
 * Boolean Single as it is, with no checking or mapping of its own.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.UserCredentialsSmartLockParam
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserCredentialsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SaveUserCredentialSmartLockUseCase @Inject constructor(
    private val userCredentialsRepository: UserCredentialsRepository
) : SingleUseCase<UserCredentialsSmartLockParam, Boolean>() {

    override operator fun invoke(params: UserCredentialsSmartLockParam): Single<Boolean> = userCredentialsRepository.saveUserCredentialSmartLock(params)

}
