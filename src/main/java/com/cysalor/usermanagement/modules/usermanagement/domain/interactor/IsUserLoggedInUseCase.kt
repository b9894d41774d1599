/*
 * Answers the logged-in question with the current user itself. getUser's Maybe is converted with
 * toSingle, so a stored user is emitted and an empty result becomes a NoSuchElementException error
 * rather than a false value.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.Unit

class IsUserLoggedInUseCase @Inject constructor(
        private val userRepository: UserRepository
): SingleUseCase<Unit, UserEntity>() {

    override operator fun invoke(params: Unit): Single<UserEntity> = userRepository.getUser().toSingle()

}
