package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateUserInfoUseCase @Inject constructor(
    private val repository: UserRepository,
    private val saveUserUseCase: SaveUserUseCase,
    private val getUserUseCase: GetUserUseCase,
) : CompletableUseCase<Unit>() {

    /**
     * Needs a stored user first; if getUserUseCase fails, no remote lookup happens. Only language
     * is copied from the fetched info, and isLoggedIn is forced true before the same user object is
     * saved back.
     */
    override operator fun invoke(params: Unit): Completable =
        getUserUseCase(Unit)
            .flatMapCompletable { user ->
                repository.getUserInfo(user)
                    .flatMapCompletable {
                        user.language = it.language
                        user.isLoggedIn = true
                        saveUserUseCase(user)
                    }
            }
}
