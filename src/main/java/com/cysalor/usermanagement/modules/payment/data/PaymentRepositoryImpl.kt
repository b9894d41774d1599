/*
 * Repository that gets the raw invoice status from the remote source and turns it into a domain
 * PaymentEntity through the toEntity mapping.
 */
package com.cysalor.usermanagement.modules.payment.data

import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.usermanagement.modules.payment.domain.entity.PaymentEntity
import com.cysalor.usermanagement.modules.payment.domain.repository.PaymentRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    private val paymentRemoteDS: PaymentRemoteDS
) : PaymentRepository {
    override fun getInvoiceStatus(userId: String, portalId: String): Single<PaymentEntity> {
        return paymentRemoteDS.getInvoiceStatus(userId, portalId)
            .map { it.toEntity() }
            .attachDomainError()
    }
}
