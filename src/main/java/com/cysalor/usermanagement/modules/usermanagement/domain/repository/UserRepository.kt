/*
 * Declares user storage and session calls in RxJava. Maybe is used for a lookup that may find
 * nothing, Completable for writes that return no value, and Single for lookups that must return a
 * result.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.repository

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface UserRepository {

	/**
	 * The Maybe return lets this call finish with no user instead of an error.
	 */
	fun getUser(): Maybe<UserEntity>

	fun updateUser(isLoggedIn: Boolean): Completable

	fun getAllSignInUser(): Single<List<UserEntity>>

	fun getUserById(userId: String): Single<UserEntity>

	fun saveUser(user: UserEntity): Completable

	fun deleteUser(user: UserEntity): Completable

	fun signOut(): Completable

	fun getAllUsers(): Single<List<UserEntity>>

	fun setCurrentUser(user: UserEntity): Completable

	fun deleteCurrentUser(): Completable

	fun getUserInfo(localUserEntity: UserEntity): Single<UserEntity>
}
