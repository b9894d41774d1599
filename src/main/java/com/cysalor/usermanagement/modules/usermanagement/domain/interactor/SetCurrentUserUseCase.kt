/*
 * Marks the given user as current by delegating to the repository's setCurrentUser. The
 * Completable finishes or fails exactly as the repository's does.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SetCurrentUserUseCase @Inject constructor (
    private val userRepository: UserRepository
) : CompletableUseCase<UserEntity>() {

    override operator fun invoke(params: UserEntity): Completable =
        userRepository.setCurrentUser(params)

}
