/*
 * Declares how user credentials are saved to and read back from smart lock, with both calls
 * returning RxJava Singles.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.repository

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserCredentialsEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.UserCredentialsSmartLockParam

import io.reactivex.rxjava3.core.Single

interface UserCredentialsRepository {

	/**
	 * Emits a Boolean result rather than only completing.
	 */
	fun saveUserCredentialSmartLock(params: UserCredentialsSmartLockParam): Single<Boolean>

	fun retrieveUsersSmartLock(): Single<UserCredentialsEntity>
}
