/*
 * Gson model of the invoice status reply: a nullable status string plus counts of overdue and
 * pending invoices.
 */
package com.cysalor.usermanagement.modules.payment.data.model

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("overdueInvoicesCount")
    val overdueInvoicesCount: Int,
    @SerializedName("pendingInvoicesCount")
    val pendingInvoicesCount: Int
)
