/*
 * Extension functions that turn a Throwable into a string resource id for display, checked in
 * order against the two payment errors that CheckPaymentStateUseCase raises and a network failure.
 */
package com.cysalor.usermanagement.modules.payment.domain.entity

import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.usermanagement.R
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PaymentUserDeactivatedError

/**
 * Always returns a resource id; any error that does not match falls back to the generic message.
 */
fun Throwable.getDefaultErrorMessagesNullable() = when (this) {
    is PaymentRequiredError -> R.string.msgBlockedUser
    is PaymentUserDeactivatedError -> R.string.msgDeactivatedUser
    is NotDeliveredRequest -> R.string.msgNoInternetConnection
    else -> R.string.msgSomethingWentWrong
}

/**
 * Same mapping, but the connectivity and fallback cases use the short message variants, while the
 * payment cases stay identical.
 */
fun Throwable.getDefaultShortErrorMessagesNullable() = when (this) {
    is PaymentRequiredError -> R.string.msgBlockedUser
    is PaymentUserDeactivatedError -> R.string.msgDeactivatedUser
    is NotDeliveredRequest -> R.string.shortmsgNoInternetConnection
    else ->  R.string.shortmsgSomethingWentWrong
}
/**
 * Returns a payment message only for the two payment errors and null otherwise, so a null result
 * means the error is not payment related.
 */
fun Throwable.isPaymentError()= when (this) {
    is PaymentRequiredError -> R.string.msgBlockedUser
    is PaymentUserDeactivatedError -> R.string.msgDeactivatedUser
    else -> null
}
