/*
 * Checks a new password and its confirmation and, only if every check passes, asks the
 * authentication repository to confirm the password and then signs the user in with it. The checks
 * run in a fixed order inside invoke, so only the first failing rule is reported, as a Single
 * error, and the repository is never called. On success the chain ends with the UserEntity emitted
 * by the sign-in use case.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyConfirmPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyCreationPasswords
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyCreationPasswordsAndConfirmPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.NotMatchedPasswords
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.CreatePasswordParam
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.AuthenticationRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CreateUserPasswordUseCase @Inject constructor (
    private val authenticationRepository: AuthenticationRepository,
    private val signInUseCase: SignInUseCase
) : SingleUseCase<CreatePasswordParam, UserEntity>() {

    override operator fun invoke(
        params: CreatePasswordParam
    ): Single<UserEntity> = when {
        !isNewPasswordNotEmpty(params.password) && !isConfirmPasswordNotEmpty(params.confirmPassword) ->
            Single.error(EmptyCreationPasswordsAndConfirmPassword)
        !isNewPasswordNotEmpty(params.password) ->
            Single.error(EmptyCreationPasswords)
        !isConfirmPasswordNotEmpty(params.confirmPassword) ->
            Single.error(EmptyConfirmPassword)
        // Matching is checked before length. "abc" entered twice gives NotWellFormattedPassword,
        // while "abcdef" against "abcdeg" gives NotMatchedPasswords.
        !areMatching(params.password, params.confirmPassword) ->
            Single.error(NotMatchedPasswords)
        !isValidPassword(params.password) ->
            Single.error(NotWellFormattedPassword)
        else -> confirmPassword(params)
    }

    /**
     * The value emitted by confirmPassword is dropped, and only its success starts sign-in with
     * the param's email, the same password and the role. An error from either step ends the
     * Single.
     */
    private fun confirmPassword(params: CreatePasswordParam): Single<UserEntity> = authenticationRepository
        .confirmPassword(params.password)
        .flatMap { signInUseCase(SignInParam(params.email, params.password, params.userRoleEntity)) }

    /**
     * isNotBlank treats a password made only of spaces as empty.
     */
    private fun isNewPasswordNotEmpty(newPassword: String): Boolean =
        newPassword.isNotBlank()

    private fun isConfirmPasswordNotEmpty(confirmPassword: String): Boolean =
        confirmPassword.isNotBlank()

    private fun areMatching(newPassword: String, confirmPassword: String): Boolean =
        newPassword == confirmPassword

    /**
     * Only length is checked: "12345" fails and "123456" passes.
     */
    private fun isValidPassword(newPassword: String): Boolean =
        newPassword.length >= 6
}
