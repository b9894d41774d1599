/*
 * Runs CheckPaymentStateUseCase over a real PaymentStateUseCase, an inline PaymentRepository and a
 * FakeUserRepository. The raw status string goes through PaymentResponse.toEntity, so each test
 * covers the path from server string to outcome: true for "clear", or the PaymentRequiredError or
 * PaymentUserDeactivatedError object. The tests also map those error objects to their message
 * resources through isPaymentError.
 */
package com.cysalor.usermanagement.modules.payment.domain.interactor

import com.cysalor.usermanagement.modules.payment.data.model.PaymentResponse
import com.cysalor.usermanagement.modules.payment.data.toEntity
import com.cysalor.usermanagement.modules.payment.domain.entity.PaymentEntity
import com.cysalor.usermanagement.modules.payment.domain.entity.isPaymentError
import com.cysalor.usermanagement.modules.payment.domain.repository.PaymentRepository
import com.cysalor.usermanagement.FakeUserRepository
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PaymentUserDeactivatedError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** The payment gate the homework and report screens run for the stored user. */
class CheckPaymentStateUseCaseTest {

    /**
     * The id "42" and portal id "P1" are what the fake repository below checks for, so changing
     * either here means changing that assertion too.
     */
    private val user = UserEntity(
        "42", "student@example.com", "Sara", "Ali", null,
        userRoleEntity = UserRoleEntity(listOf("student"), PortalEntity("P1", "School", null, null, null, null, "", null, null))
    )

    /**
     * stored defaults to user; passing null makes getUser complete empty.
     */
    private fun useCase(status: String?, stored: UserEntity? = user) = CheckPaymentStateUseCase(
        PaymentStateUseCase(object : PaymentRepository {
            override fun getInvoiceStatus(userId: String, portalId: String): Single<PaymentEntity> {
                // Fails the lookup if the use case asks about any ids other than the stored user's
                // id and its portal's id.
                assertEquals("42" to "P1", userId to portalId)
                return Single.just(PaymentResponse(status, 1, 0).toEntity())
            }
        }),
        FakeUserRepository(stored)
    )

    @Test
    fun clearUserPasses() {
        useCase("clear").invoke(Unit).test().assertValue(true)
    }

    @Test
    fun overdueUserIsStoppedWithTheBlockedMessage() {
        // assertError with an instance compares by equals; PaymentRequiredError is used as a
        // single object, so the same instance is expected.
        useCase("overdue").invoke(Unit).test().assertError(PaymentRequiredError)
        assertEquals(R.string.msgBlockedUser, PaymentRequiredError.isPaymentError())
    }

    @Test
    fun deactivatedUserIsStoppedWithTheDeactivatedMessage() {
        useCase("deactivated").invoke(Unit).test().assertError(PaymentUserDeactivatedError)
        assertEquals(R.string.msgDeactivatedUser, PaymentUserDeactivatedError.isPaymentError())
    }

    @Test
    fun noStoredUserFails() {
        // No error instance is shared in this case, so the exception is matched by class.
        useCase("clear", stored = null).invoke(Unit).test().assertError(NoSuchElementException::class.java)
    }
}
