/*
 * Picks a neighbouring entry for the given user from the repository's list of signed-in users, and
 * errors when the user is absent or alone.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetNextUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<UserEntity, UserEntity>() {

    override operator fun invoke(
        params: UserEntity
    ): Single<UserEntity> = userRepository
        .getAllSignInUser()
        .flatMap { users -> getNextUser(users, params) }

    private fun getNextUser(users: List<UserEntity>, currentUser: UserEntity): Single<UserEntity> {
        // indexOf uses UserEntity equality, so the given user must equal an entry in the list and
        // not just share its userId.
        val currentUserIndex = users.indexOf(currentUser)
        return when {
            currentUserIndex == -1 -> Single.error(Throwable("User Not Singed In Before !!"))
            // For the last entry the previous one is returned instead. With three users, both the
            // first and the last give index 1. A one-entry list has no other user and errors.
            currentUserIndex == users.size - 1 -> {
                if (users.size > 1) Single.just(users[currentUserIndex - 1])
                else Single.error(Throwable("No More Users Found"))
            }
            else -> Single.just(users[currentUserIndex + 1])
        }
    }

}
