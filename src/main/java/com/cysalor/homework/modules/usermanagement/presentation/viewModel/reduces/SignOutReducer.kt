/*
 * Signs the user out, choosing between two paths depending on whether other signed-in users exist.
 * First the cloud-messaging token is unregistered and the homework screen's messages are marked
 * read. Then flatMapIf picks a path by checking whether the state's listUsers is null or empty.
 * With no other users it stores a SignOutDataUIState and signs out. Otherwise it looks up the next
 * user, signs out, makes that user current and records whether to switch users or restart. The
 * nullable Int argument decides which fields the sign-out model carries.
 */
package com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces

import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase
import com.cysalor.cloudmessaging.domain.interactors.token.UnRegisterCMTokenUseCase
import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.core.notification.presentation.model.CloudMessagingScreenName
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.SignOutDataUIState
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionDataUIState
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetNextUserUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SetCurrentUserUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SignOutUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SignOutReducer @Inject constructor(
    private val unRegisterFcmTokenUseCase: UnRegisterCMTokenUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val getNextUserUseCase: GetNextUserUseCase,
    private val setCurrentUserUseCase: SetCurrentUserUseCase,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase,
    private val fcmMarkScreenMessagesReadUseCase: MarkScreenMessagesReadUseCase,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor
) : StateReducer<Int?, UIState<UserSessionDataUIState>>() {

    /**
     * A null paymentError means an ordinary sign-out; a value asks for it to be carried into the
     * sign-out model.
     */
    override fun reduceInternally(paymentError: Int?, callback: ((Result<Unit>) -> Unit)?): Disposable {

        // concatWith runs the two Completables in order, so a failed unregister skips marking
        // messages read and goes straight to the error branch. toSingleDefault turns the chain
        // into a Single<Unit> so it can branch.
        return unRegisterFcmTokenUseCase(Unit)
            .concatWith(fcmMarkScreenMessagesReadUseCase(CloudMessagingScreenName.HOMEWORK.screenName))
            .toSingleDefault(Unit)
            .attachDomainError()
            .doOnSubscribe { dispatch(state().copy(loading = true)) }
            .flatMapIf(
                { state().data.listUsers.isNullOrEmpty() == true },
                { signOutWithOnlyOneSignInUser(paymentError) },
                { signOutWithMultipleSignInUsers(paymentError) })
            .applyAsyncSchedulers(threadExecutor, uiThread)
            .subscribe({
                // On success loading is left as set, presumably leaving the screen in its
                // loading state until the sign-out state is handled elsewhere; the copy
                // re-dispatches so observers see the silently set signOutUIModel.
                dispatch(state().copy(data = state().data.copy()))
                // The event is logged only after the whole chain succeeds.
                logSignOut()
            }, {
                // The caller is told of failure before loading is cleared.
                callback?.invoke(Result.failure(it))
                // Unlike ShowAllUsersReducer, the error is not stored in state; only loading is
                // cleared.
                dispatch(state().copy(loading = false))
            })
    }

    private fun logSignOut() {
        firebaseLogUserDataUseCase(
            LoggingParam(
                loggingEvent = "Sign_Out"
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    /**
     * The model is written when this method is called, before signOutUseCase runs, so it stays in
     * state even if that sign-out fails. With a payment error it carries the current user's name
     * and the code; otherwise it is a default SignOutDataUIState.
     */
    private fun signOutWithOnlyOneSignInUser(paymentError: Int?): Single<Unit> {
        paymentError?.let {
            dispatchSilently(
                state().copy(
                    data = state().data.copy(
                        signOutUIModel = SignOutDataUIState(
                            userName = state().data.currentUser?.userName, paymentError = it
                        )
                    )
                )
            )
        } ?: kotlin.run {
            dispatchSilently(
                state().copy(
                    data = state().data.copy(
                        signOutUIModel = SignOutDataUIState()
                    )
                )
            )
        }
        return signOutUseCase(Unit).toSingleDefault(Unit).subscribeOn(Schedulers.io())

    }

    /**
     * The order matters: the next user is found while the current one is still signed in, then
     * sign-out runs, then the next user becomes current. A failure at any step stops the later
     * ones, so no switch happens after a failed sign-out.
     */
    private fun signOutWithMultipleSignInUsers(paymentError: Int?): Single<Unit> {

        state().data.currentUser?.let { currentUser ->
            return getNextUserUseCase(currentUser).subscribeOn(Schedulers.io()).flatMap {nextUser ->
                    signOutUseCase(Unit).toSingleDefault(Unit)
                        .flatMap { Single.just(nextUser) }
                }.flatMap { nextUser ->
                    setCurrentUserUseCase(nextUser).toSingleDefault(Unit).doOnSuccess {

                        // Without a payment error the screen switches user without a restart. With
                        // one, it restarts and shows the signed-out user's name, taken from the
                        // captured currentUser rather than the updated state, together with the
                        // code.
                        if (paymentError == null) {

                            dispatchSilently(
                                state().copy(
                                    data = state().data.copy(
                                        signOutUIModel = SignOutDataUIState(restartApp = false),
                                        switchUser = true
                                    )
                                )
                            )
                        } else {
                            dispatchSilently(
                                state().copy(
                                    data = state().data.copy(
                                        signOutUIModel = SignOutDataUIState(
                                            userName = currentUser.userName,
                                            restartApp = true,
                                            paymentError = paymentError
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
        }

        // With no current user, nothing is signed out and Unit is emitted, so the caller's success
        // branch still runs and logs Sign_Out.
        return Single.just(Unit)
    }
}
