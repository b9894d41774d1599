/*
 * Forwards to retrieveUsersSmartLock on the credentials repository and returns its Single of
 * UserCredentialsEntity unchanged. The Unit parameter is ignored.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserCredentialsEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserCredentialsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.Unit

class GetUsersCredentialsUseCase @Inject constructor(
    private val userCredentialsRepository: UserCredentialsRepository
) : SingleUseCase<Unit, UserCredentialsEntity>() {

    override operator fun invoke(params: Unit): Single<UserCredentialsEntity> = userCredentialsRepository.retrieveUsersSmartLock()

}
