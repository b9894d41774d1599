/*
 * Runs VerifyUserUseCase over an inline AuthenticationRepository and a PaymentStateUseCase fed by
 * a fake PaymentRepository. The tests check which StudentIdVerificationState each mix of
 * verification result, roles and invoice status leads to. The useCase builder's defaults give a
 * student whose invoice status is "clear", and each test overrides one of them. paymentCalls logs
 * every invoice lookup, so tests can show whether payment was asked and with which ids.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.usermanagement.modules.payment.data.model.PaymentResponse
import com.cysalor.usermanagement.modules.payment.data.toEntity
import com.cysalor.usermanagement.modules.payment.domain.entity.PaymentEntity
import com.cysalor.usermanagement.modules.payment.domain.interactor.PaymentStateUseCase
import com.cysalor.usermanagement.modules.payment.domain.repository.PaymentRepository
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.EmptyUserIDError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserNotFoundError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.UserRoleParam
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.AuthenticationRepository
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The email step's verification: account, student role, then payment state. */
class VerifyUserUseCaseTest {

    /**
     * Its id "P1" matches the first argument of the default VerifyUserEntity.
     */
    private val portal = PortalEntity("P1", "School", null, "EG", "en", null, "https://logo.example/p.png", null, null)
    /**
     * Each test gets a new instance, so the log starts empty.
     */
    private val paymentCalls = mutableListOf<Pair<String, String>>()

    private fun useCase(
        verify: Single<VerifyUserEntity> = Single.just(VerifyUserEntity("P1", "42", "active", false, null)),
        roles: List<String> = listOf("Student"),
        paymentStatus: String? = "clear"
    ): VerifyUserUseCase {
        val auth = object : AuthenticationRepository {
            // Returns the same Single for any name, so the name only matters to the blank-name
            // check.
            override fun verifyUser(username: String) = verify
            // Whatever the param, the role entity carries this test's portal and the given roles.
            override fun getUserRole(userRoleParam: UserRoleParam) =
                Single.just(UserRoleEntity(roles, portal, "student@example.com"))
            override fun signinUser(signInParam: SignInParam): Single<UserEntity> = TODO()
            override fun confirmPassword(newPassword: String): Single<String> = TODO()
        }
        val payment = object : PaymentRepository {
            override fun getInvoiceStatus(userId: String, portalId: String): Single<PaymentEntity> {
                // Logged as user id to portal id.
                paymentCalls += userId to portalId
                return Single.just(PaymentResponse(paymentStatus, 0, 0).toEntity())
            }
        }
        return VerifyUserUseCase(auth, PaymentStateUseCase(payment))
    }

    /**
     * blockingGet rethrows an error, so this helper fits only cases that end in a state value.
     */
    private fun VerifyUserUseCase.state(name: String) = invoke(name).blockingGet().idVerificationState

    @Test
    fun blankNameFailsWithoutAnyRequest() {
        // verifyUser here would surface as IllegalStateException, so getting EmptyUserIDError for
        // "   " shows the blank check runs before the request.
        useCase(verify = Single.error(IllegalStateException("no request expected"))).invoke("   ")
            .test().assertError(EmptyUserIDError)
    }

    @Test
    fun paidStudentWithPasswordGoesToPasswordStep() {
        // "pending" is not "clear", yet it still leads on to the password step.
        val result = useCase(paymentStatus = "pending").invoke("student@example.com").blockingGet()
        assertEquals(StudentIdVerificationState.PasswordAlreadySet, result.idVerificationState)
        assertEquals("42", result.userId)
        assertEquals("P1", result.userRoleEntity?.portalInfo?.portalId)
        // Payment is asked exactly once, with the verified user id and the portal id from the
        // roles.
        assertEquals(listOf("42" to "P1"), paymentCalls)
    }

    @Test
    fun studentAskedForNewPasswordGoesToCreatePasswordStep() {
        // The fourth argument true, with a token, leads to the reset state instead of
        // PasswordAlreadySet.
        val verify = Single.just(VerifyUserEntity("P1", "42", "active", true, "reset-token"))
        assertEquals(StudentIdVerificationState.ResetPassword, useCase(verify = verify).state("s"))
    }

    @Test
    fun notStudentIsNotAllowedAndPaymentIsNotAsked() {
        // Neither role is "Student", so verification stops before payment.
        val result = useCase(roles = listOf("educator", "parent")).invoke("teacher").blockingGet()
        assertEquals(StudentIdVerificationState.NotAllowedUser, result.idVerificationState)
        // No role entity is handed on for a user who is not allowed.
        assertNull(result.userRoleEntity)
        assertEquals(emptyList<Pair<String, String>>(), paymentCalls)
    }

    @Test
    fun overdueOrMissingStatusBlocksAndStatusIsCaseSensitive() {
        // "clear" passes elsewhere, but "Clear" with a capital letter blocks, as do "overdue" and
        // a null status.
        assertEquals(StudentIdVerificationState.PaymentBlockedUser, useCase(paymentStatus = "overdue").state("s"))
        assertEquals(StudentIdVerificationState.PaymentBlockedUser, useCase(paymentStatus = null).state("s"))
        assertEquals(StudentIdVerificationState.PaymentBlockedUser, useCase(paymentStatus = "Clear").state("s"))
    }

    @Test
    fun deactivatedStatusStopsTheStudent() {
        assertEquals(StudentIdVerificationState.PaymentDeactivatedUser, useCase(paymentStatus = "deactivated").state("s"))
    }

    @Test
    fun unknownUserBecomesUserNotFoundState() {
        // UserNotFoundError comes back as a state value, not as an error, which is why the helper
        // can be used here.
        assertEquals(StudentIdVerificationState.UserNotFound, useCase(verify = Single.error(UserNotFoundError)).state("x"))
    }
}
