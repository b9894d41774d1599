/*
 * Saves the given user through the repository and logs any failure with Timber.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import timber.log.Timber

class SaveUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : CompletableUseCase<UserEntity>() {

    override operator fun invoke(params: UserEntity): Completable =
        userRepository
            .saveUser(params)
            .doOnError {
                // doOnError only observes, so the error is logged and still reaches the
                // subscriber.
                Timber.e(it)
            }

}
