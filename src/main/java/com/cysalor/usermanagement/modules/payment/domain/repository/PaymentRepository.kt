/*
 * Declares one query: the invoice status for a user on a portal, returned as an RxJava Single.
 */
package com.cysalor.usermanagement.modules.payment.domain.repository

import com.cysalor.usermanagement.modules.payment.domain.entity.PaymentEntity

import io.reactivex.rxjava3.core.Single

interface PaymentRepository {
    fun getInvoiceStatus(
        userId: String,
        portalId: String
    ): Single<PaymentEntity>
}
