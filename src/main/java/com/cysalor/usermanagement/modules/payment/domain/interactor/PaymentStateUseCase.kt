/*
 * Looks up the invoice status for a user and portal through the injected PaymentRepository and
 * reduces the result to its PaymentAction.
 */
package com.cysalor.usermanagement.modules.payment.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.usermanagement.modules.payment.domain.entity.params.GetPaymentParam
import com.cysalor.usermanagement.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.usermanagement.modules.payment.domain.repository.PaymentRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class PaymentStateUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) : SingleUseCase<GetPaymentParam, PaymentAction>() {
    /**
     * Errors from the repository pass through untouched, since map only transforms successful
     * values.
     */
    public override operator fun invoke(params: GetPaymentParam): Single<PaymentAction> =
        paymentRepository.getInvoiceStatus(params.userId, params.portalId)
            .map {
                it.action
            }
}
