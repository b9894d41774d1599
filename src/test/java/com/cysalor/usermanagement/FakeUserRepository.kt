package com.cysalor.usermanagement

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** Test double of the user store: only the stored current user; any other call fails the test. */
class FakeUserRepository(private val stored: UserEntity? = null) : UserRepository {
    /**
     * With no stored user this completes empty; CheckPaymentStateUseCaseTest expects
     * CheckPaymentStateUseCase to turn that into NoSuchElementException.
     */
    override fun getUser(): Maybe<UserEntity> = if (stored == null) Maybe.empty() else Maybe.just(stored)
    override fun updateUser(isLoggedIn: Boolean): Completable = TODO()
    override fun getAllSignInUser(): Single<List<UserEntity>> = TODO()
    override fun getUserById(userId: String): Single<UserEntity> = TODO()
    override fun saveUser(user: UserEntity): Completable = TODO()
    override fun deleteUser(user: UserEntity): Completable = TODO()
    override fun signOut(): Completable = TODO()
    override fun getAllUsers(): Single<List<UserEntity>> = TODO()
    override fun setCurrentUser(user: UserEntity): Completable = TODO()
    override fun deleteCurrentUser(): Completable = TODO()
    override fun getUserInfo(localUserEntity: UserEntity): Single<UserEntity> = TODO()
}
