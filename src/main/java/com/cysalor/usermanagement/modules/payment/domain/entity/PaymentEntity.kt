/*
 * Domain result of an invoice status lookup, holding only the action to take.
 */
package com.cysalor.usermanagement.modules.payment.domain.entity

import com.cysalor.usermanagement.modules.payment.domain.entity.status.PaymentAction

data class PaymentEntity(val action: PaymentAction)
