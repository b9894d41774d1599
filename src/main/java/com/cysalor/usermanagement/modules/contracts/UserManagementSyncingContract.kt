/*
 * Base for user syncing. It decides whether a user is already signed in by falling back to stored
 * users when the direct check fails, and it leaves the sync itself to subclasses.
 */
package com.cysalor.usermanagement.modules.contracts

import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetAllUsersUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase
import io.reactivex.rxjava3.core.Single

abstract class UserManagementSyncingContract(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getAllUsersUseCase: GetAllUsersUseCase
) {
    /**
     * Any success of the logged-in check maps to true. On error, the stored users are read, with
     * an empty result treated as an empty list. A non-empty list gives true and an empty one gives
     * false.
     */
    fun isAlreadyUserLoggedIn(): Single<Boolean> {
        return isUserLoggedInUseCase.invoke(Unit).map { true }
            .onErrorResumeNext {
                getAllUsersUseCase.invoke(Unit).defaultIfEmpty(emptyList())
                    .flatMapIf({ it.isNotEmpty() },
                        { Single.just(true) },
                        { Single.just(false) })
            }

    }


    abstract fun syncUser(): Single<UserEntity>

}
