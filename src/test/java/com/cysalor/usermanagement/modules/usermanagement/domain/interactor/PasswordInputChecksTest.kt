/*
 * Drives SignInUseCase and CreateUserPasswordUseCase with a fake AuthenticationRepository that
 * writes each request it receives into requests. The tests check that bad input fails with the
 * matching error object while requests stays empty. They also check that a valid new password is
 * confirmed first and then used to sign in. SignInUseCase is built with SaveUserUseCase over an
 * empty FakeUserRepository, a contract object with no overrides, and a logging use case that
 * always succeeds.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.usermanagement.FakeUserRepository
import com.cysalor.usermanagement.modules.contracts.UserManagementPostSignInContract
import com.cysalor.usermanagement.modules.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.usermanagement.modules.logging.domain.param.LoggingParam
import com.cysalor.usermanagement.modules.logging.domain.repository.LogDataRepository
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyConfirmPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyCreationPasswords
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyCreationPasswordsAndConfirmPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.InvalidPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.NotMatchedPasswords
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.CreatePasswordParam
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.UserRoleParam
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.AuthenticationRepository
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** The password and create-password steps' checks, which run before any request. */
class PasswordInputChecksTest {

    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty log.
     */
    private val requests = mutableListOf<String>()
    private val role = UserRoleEntity(listOf("student"), PortalEntity("P1", "School", null, null, null, null, "", null, null))

    private val auth = object : AuthenticationRepository {
        override fun verifyUser(username: String): Single<VerifyUserEntity> = TODO()
        override fun getUserRole(userRoleParam: UserRoleParam): Single<UserRoleEntity> = TODO()
        // Ends in an error: the tests only need to see that sign-in was asked for and in what
        // order.
        override fun signinUser(signInParam: SignInParam): Single<UserEntity> {
            requests += "signin"
            return Single.error(IllegalStateException("not reached"))
        }
        // Logs the password it received, so the test can tell which value was confirmed.
        override fun confirmPassword(newPassword: String): Single<String> {
            requests += "confirm:$newPassword"
            return Single.just("ok")
        }
    }

    private val signIn = SignInUseCase(
        auth,
        SaveUserUseCase(FakeUserRepository()),
        object : UserManagementPostSignInContract() {},
        FirebaseLogUserDataUseCase(object : LogDataRepository {
            override fun logToFireBase(loggingParam: LoggingParam): Single<Unit> = Single.just(Unit)
        })
    )

    @Test
    fun signInRejectsBlankAndShortPasswordsWithoutARequest() {
        // "   " counts as empty, giving EmptyPassword; the five-character "abc12" is not empty but
        // still fails, with InvalidPassword.
        signIn(SignInParam("s@example.com", "   ", role)).test().assertError(EmptyPassword)
        signIn(SignInParam("s@example.com", "abc12", role)).test().assertError(InvalidPassword)
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun createPasswordChecksRunInOrderBeforeAnyRequest() {
        val createPassword = CreateUserPasswordUseCase(auth, signIn)
        // Each entry is (new password, confirmation) paired with the expected error, and together
        // the entries show the check order. Both empty gives
        // EmptyCreationPasswordsAndConfirmPassword. A blank new password gives
        // EmptyCreationPasswords, and an empty confirmation gives EmptyConfirmPassword. "abc"
        // against "abd" gives NotMatchedPasswords rather than a format error, so the match check
        // runs before the format check. A matching but five-character "abc12" gives
        // NotWellFormattedPassword.
        listOf(
            "" to "" to EmptyCreationPasswordsAndConfirmPassword,
            " " to "abcdef" to EmptyCreationPasswords,
            "abcdef" to "" to EmptyConfirmPassword,
            "abc" to "abd" to NotMatchedPasswords,
            "abc12" to "abc12" to NotWellFormattedPassword
        ).forEach { (passwords, error) ->
            createPassword(CreatePasswordParam(passwords.first, passwords.second, "s@example.com", role))
                .test().assertError(error)
        }
        // None of the five inputs got past the checks to a request.
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun validNewPasswordIsConfirmedThenUsedToSignIn() {
        // The result is not asserted, because signinUser errors by design; subscribing with test()
        // is what makes the requests run.
        CreateUserPasswordUseCase(auth, signIn)(CreatePasswordParam("abcdef", "abcdef", "s@example.com", role)).test()
        // The confirmation carries the new password and comes before the sign-in request.
        assertEquals(listOf("confirm:abcdef", "signin"), requests)
    }
}
