/*
 * Validates a sign-in password locally, then authenticates through the repository. Once that
 * succeeds, it runs the post-sign-in contract and then saves the returned user, in that order,
 * before emitting the user. A failed password check returns an error Single without calling the
 * repository. Errors from the remote chain are logged, and success triggers a separate analytics
 * event whose outcome is ignored.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.usermanagement.modules.contracts.UserManagementPostSignInContract
import com.cysalor.usermanagement.modules.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.usermanagement.modules.logging.domain.param.LoggingParam
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.InvalidPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.AuthenticationRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SignInUseCase @Inject constructor(
    private val authRepo: AuthenticationRepository,
    private val saveUser: SaveUserUseCase,
    private val userManagementPostSignInContract: UserManagementPostSignInContract,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase,
) : SingleUseCase<SignInParam, UserEntity>() {

    /**
     * The blank check runs first, so a whitespace-only password yields EmptyPassword, while
     * "abc12" (five characters) yields InvalidPassword.
     */
    override operator fun invoke(params: SignInParam): Single<UserEntity> =
        if (params.password.isBlank()) {
            Single.error(EmptyPassword)
        } else if (params.password.isValidPassword().not()) {
            Single.error(InvalidPassword)
        } else {
            signIn(params)
        }

    /**
     * concatArray subscribes to saveUser only after postSignIn completes; if either fails, the
     * whole Single fails and the success log is skipped.
     */
    private fun signIn(params: SignInParam): Single<UserEntity> =
        authRepo.signinUser(params)
            .flatMap { entity ->
                Completable.concatArray(
                    userManagementPostSignInContract.postSignIn(),
                    saveUser(entity).subscribeOn(Schedulers.io())
                ).toSingleDefault(entity)
                    .attachDomainError()
            }
            .doOnError { Timber.e(it) }
            .doOnSuccess { logSuccessfulSignIn() }

    /**
     * Only length is checked: "abcdef" passes and "abcde" fails.
     */
    private fun String.isValidPassword(): Boolean = length >= 6

    private fun logSuccessfulSignIn() {
       // Both handlers are empty, so a logging failure is swallowed and never reaches the sign-in
       // result.
       firebaseLogUserDataUseCase(LoggingParam("Signin_Password_Sign_In"))
           .subscribeOn(Schedulers.io())
           .subscribe({}, {})
    }
}
