/*
 * Identifies the user and portal whose invoice status is requested.
 */
package com.cysalor.usermanagement.modules.payment.domain.entity.params

data class GetPaymentParam constructor(
    val userId: String,
    val portalId: String
)
