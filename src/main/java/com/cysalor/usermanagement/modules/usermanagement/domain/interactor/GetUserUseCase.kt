/*
 * Passes the repository's current-user Maybe straight through with no mapping, so it completes
 * empty, with a user or with an error exactly as getUser does.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.MaybeUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import kotlin.Unit

class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : MaybeUseCase<Unit, UserEntity>() {

    override operator fun invoke(params: Unit): Maybe<UserEntity> = userRepository.getUser()

}
