/*
 * Declares the authentication calls the domain layer uses, covering role lookup, sign-in, password
 * confirmation and user verification. Each returns an RxJava Single, which emits one value or an
 * error.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.repository

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.UserRoleParam

import io.reactivex.rxjava3.core.Single

interface AuthenticationRepository {

	fun getUserRole(userRoleParam: UserRoleParam): Single<UserRoleEntity>

	fun signinUser(signInParam: SignInParam): Single<UserEntity>

	/**
	 * Takes only the new password and emits a String in return.
	 */
	fun confirmPassword(newPassword: String): Single<String>

	/**
	 * Checks a user by username alone, while signinUser needs a full SignInParam.
	 */
	fun verifyUser(username: String): Single<VerifyUserEntity>
}
