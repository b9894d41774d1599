/*
 * Signs the user out through the sign-out use case. On success it hands back the payment message
 * id the caller supplied, so the screen can show that message after sign-out.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel

import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SignOutUseCase

import javax.inject.Inject

class SignOutViewModel @Inject constructor(private val signOutUseCase: SignOutUseCase,
                                           private val executor: ThreadExecutor,
                                           private val postExecutor: PostExecutionThread)
    : CysalorViewModel(executor, postExecutor) {

    val onUserSignedOutWithPaymentStatus = SingleLiveEvent<Int>()

    /**
     * A failed sign-out is ignored: nothing is emitted, so observers receive no message. The
     * subscription is handed to the base class through addDisposable.
     */
    fun signOut(paymentMessage:Int) {
        addDisposable(
            signOutUseCase(Unit)
                    .applyAsyncSchedulers(executor, postExecutor)
                    .subscribe(
                            {
                                onUserSignedOutWithPaymentStatus.value = paymentMessage
                            },
                            {

                            })
        )

    }

}
