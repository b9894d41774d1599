/*
 * Actions an invoice status check can lead to; CheckPaymentStateUseCase turns the first two into
 * errors.
 */
package com.cysalor.usermanagement.modules.payment.domain.entity.status

enum class PaymentAction {
    BLOCK_USER,
    DEACTIVATED_USER,
    PASS_USER
}
