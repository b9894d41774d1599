/*
 * Checks whether the current user may proceed, based on invoice status. It loads the stored user,
 * passes its user id and portal id to PaymentStateUseCase, and turns the returned PaymentAction
 * into either success or a payment error. The functions in PaymentExceptions map those errors to
 * user text.
 */
package com.cysalor.usermanagement.modules.payment.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.core.extension.flatMapScoped
import com.cysalor.usermanagement.modules.payment.domain.entity.params.GetPaymentParam
import com.cysalor.usermanagement.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PaymentUserDeactivatedError
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CheckPaymentStateUseCase @Inject constructor(
    private val paymentStateUseCase: PaymentStateUseCase,
    private val userRepository: UserRepository
) : SingleUseCase<Unit, Boolean>() {

    /**
     * The Unit params are ignored, because the user comes from the repository, so the check always
     * concerns the stored user.
     */
    override operator fun invoke(params: Unit): Single<Boolean> {

        return userRepository
            .getUser()
            .flatMapSingle {
                paymentStateUseCase.invoke(
                    GetPaymentParam(
                        it.userId,
                        it.userRoleEntity.portalInfo.portalId
                    )
                )
            }
            .toSingle()
            .flatMapScoped {
                // Blocked and deactivated users end the stream with distinct errors, while
                // PASS_USER and any other action emit true.
                when (it) {
                    PaymentAction.BLOCK_USER -> {
                        Single.error(PaymentRequiredError)
                    }
                    PaymentAction.DEACTIVATED_USER -> {
                        Single.error(PaymentUserDeactivatedError)
                    }
                    else -> Single.just(true)
                }
            }

    }
}
