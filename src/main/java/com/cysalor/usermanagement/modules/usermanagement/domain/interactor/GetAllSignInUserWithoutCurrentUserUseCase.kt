/*
 * Returns every signed-in user except the current one. It loads the signed-in list, then the
 * current user, and filters the list on userId.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.MaybeUseCase
import com.cysalor.rx.core.extension.toSingle
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class GetAllSignInUserWithoutCurrentUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : MaybeUseCase<Unit, List<UserEntity>>() {

    override fun invoke(params: Unit): Maybe<List<UserEntity>> =
        userRepository
            .getAllSignInUser()
            .flatMapMaybe { users ->
                userRepository.getUser().flatMap {
                    // If getUser emits nothing, the whole result completes empty instead of giving
                    // the full list. With ids 1, 2 and 3 and current user 2, the result is [1, 3].
                    users.filter { user -> user.userId != it.userId }.toSingle().toMaybe()
                }
            }

}
