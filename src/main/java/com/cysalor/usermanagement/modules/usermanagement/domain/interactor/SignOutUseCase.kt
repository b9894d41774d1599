/*
 * Signs the user out, then marks the stored user as not logged in; concatArray runs these in
 * order, so if signOut fails the update never runs.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SignOutUseCase @Inject constructor(
    private val userRepository: UserRepository,

    ) : CompletableUseCase<Unit>() {

    override operator fun invoke(params: Unit): Completable =
        Completable.concatArray(
            userRepository.signOut(),
            userRepository.updateUser(false),
        )
}
