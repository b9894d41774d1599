/*
 * Maps a payment status string to the action the app takes for the user; the JvmName annotation
 * sets the Java class name of this top-level function to PaymentRepositoryImplKt.
 */
@file:JvmName("PaymentRepositoryImplKt")

package com.cysalor.usermanagement.modules.payment.data

import com.cysalor.usermanagement.modules.payment.data.model.PaymentResponse
import com.cysalor.usermanagement.modules.payment.domain.entity.PaymentEntity
import com.cysalor.usermanagement.modules.payment.domain.entity.status.PaymentAction

fun PaymentResponse.toEntity()
        : PaymentEntity {
    // Matching is exact and case-sensitive. For example, "pending" gives PASS_USER, while "Clear"
    // falls through to BLOCK_USER.
    val data = when (status) {
        "clear", "pending" -> PaymentAction.PASS_USER
        "deactivated" -> PaymentAction.DEACTIVATED_USER
        // Unknown or missing status blocks the user
        else -> PaymentAction.BLOCK_USER
    }

    return PaymentEntity(action = data)
}
