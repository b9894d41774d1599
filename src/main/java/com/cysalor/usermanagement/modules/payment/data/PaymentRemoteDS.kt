/*
 * Fetches a user's invoice status from the payment API through the shared network repository. The
 * request uses the payment-specific auth instance, and the reply is parsed as a PaymentResponse,
 * which the repository later maps to a domain entity.
 */
package com.cysalor.usermanagement.modules.payment.data

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.usermanagement.core.UrlsConfig
import com.cysalor.usermanagement.modules.payment.data.model.PaymentResponse
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Named

class PaymentRemoteDS @Inject constructor(
    private val network: NANetworkRepository,
    @Named("PaymentAuth")
    private val paymentScope: NAAuthNetwork
) {

    fun getInvoiceStatus(
        userId: String,
        portalId: String
    ): Single<PaymentResponse> {
        // The anonymous TypeToken subclass keeps the generic type at runtime, so the response can
        // be deserialized into PaymentResponse.
        val type: Type = object : TypeToken<PaymentResponse>() {}.type
        return UrlsConfig.paymentAPI.GET(
            path = "status",
            network = network,
            naAuthNetwork = paymentScope,
            resultType = type,
            params = mapOf("userId" to userId, "portalId" to portalId),
            apiVersion = "1"
        )
    }

}
