/*
 * Drives the account-session screen. Intents arrive through handleUserIntents and are routed to
 * sign-out, user listing, account switching or event logging. Listing and sign-out hand the shared
 * stateModifier to reducers, while account switching builds its own Rx chain and writes state
 * through updateState. mapStateToUIModel turns each state change into a UI model. Failures from
 * sign-out and account switching are reported through updateStateError as one-off effects on
 * userSessionEffects.
 */
package com.cysalor.homework.modules.usermanagement.presentation.viewModel

import androidx.lifecycle.viewModelScope

import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase
import com.cysalor.cloudmessaging.domain.interactors.token.UnRegisterCMTokenUseCase
import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.core.notification.presentation.model.CloudMessagingScreenName
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionDataUIModel
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionDataUIState
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionEffects
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionIntent
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.mapper.mapToNavigateToSignOutUIModel
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces.ShowAllUsersReducer
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces.SignOutReducer
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SetCurrentUserUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UserSessionViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val setCurrentUserUseCase: SetCurrentUserUseCase,
    private var showAllUsersReducer: ShowAllUsersReducer,
    private val signOutReducer: SignOutReducer,
    private val fcmMarkScreenMessagesReadUseCase: MarkScreenMessagesReadUseCase,
    private val unRegisterFcmTokenUseCase: UnRegisterCMTokenUseCase,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase
) : StateViewModel<UserSessionIntent, UIState<UserSessionDataUIState>, UIModel<UserSessionDataUIModel>>(
    UIState(data = UserSessionDataUIState()),
    threadExecutor,
    postExecutor
) {

    /**
     * Carries one-off events to the UI. It has no replay, so an effect emitted while nothing is
     * collecting is dropped, and collectors must be active before an error can arrive.
     */
    val userSessionEffects = MutableSharedFlow<UserSessionEffects>()

    /**
     * Lets non-suspending callers emit. The coroutine runs in viewModelScope, so a pending
     * emission is cancelled when the view model is cleared.
     */
    private fun updateEffect(effect: UserSessionEffects) {
        viewModelScope.launch {
            userSessionEffects.emit(effect)
        }
    }

    /**
     * Builds the UI model from the new state only and never reads oldState. The user list is
     * copied into a fresh ArrayList, so the UI model does not share the state's list instance.
     * navigateToSignIn stays null until sign-out data exists, and switchUser becomes restartApp.
     */
    override fun mapStateToUIModel(
        oldState: UIState<UserSessionDataUIState>,
        newState: UIState<UserSessionDataUIState>
    ): UIModel<UserSessionDataUIModel> {

        val stateLoading = newState.loading
        val stateError: Int? = newState.error?.getDefaultErrorMessages()
        val stateData = UserSessionDataUIModel(
            listUsers = ArrayList(newState.data.listUsers),
            currentUser = newState.data.currentUser,
            navigateToSignIn = newState.data.signOutUIModel?.mapToNavigateToSignOutUIModel(),
            restartApp = newState.data.switchUser
        )

        return UIModel(stateLoading, stateError, data = stateData)
    }

    override fun handleUserIntents(userIntent: UserSessionIntent) {
        when (userIntent) {
            is UserSessionIntent.ShowAllSignInUsersWithoutCurrentUser -> {
                getAllSignInUsersWithoutCurrentUser()
            }

            is UserSessionIntent.SwitchAccount -> {
                setCurrentUser(userIntent.currentUser)
            }

            is UserSessionIntent.SignOut -> {
                signOut(userIntent.paymentError)
            }
            is UserSessionIntent.LogHomeFirebaseActions -> {
                logHomeFirebaseActions(userIntent.action)
            }
        }
    }

    /**
     * Delegates to the reducer with the shared stateModifier. A failure result goes to
     * updateStateError, which shows it as an effect. The disposable is tied to
     * compositeDisposable.
     */
    fun signOut(paymentError: Int?) {
        signOutReducer.reduce(paymentError, stateModifier) {
            it.onFailure(::updateStateError)
        }.addTo(compositeDisposable)
    }

    private fun getAllSignInUsersWithoutCurrentUser() {
        showAllUsersReducer.reduce(Unit, stateModifier)
            .addTo(compositeDisposable)
    }

    private fun setCurrentUser(user: UserEntity) {
        val unRegisterFcm = unRegisterFcmTokenUseCase.invoke(Unit)
        val markScreenRead =
            fcmMarkScreenMessagesReadUseCase(CloudMessagingScreenName.HOMEWORK.screenName)
        // Order matters here. The token is unregistered and the screen's messages are marked read
        // before setCurrentUserUseCase runs, and if either step fails the user is never switched.
        // toSingleDefault(Unit) turns the completable into a Single, so attachDomainError and
        // flatMapCompletable can follow it.
        val setUserCompletable: Completable = unRegisterFcm.concatWith(markScreenRead)
            .toSingleDefault(Unit)
            .attachDomainError()
            .doOnSubscribe {
                // Loading is shown as soon as the chain is subscribed, before the unregistration
                // begins.
                updateState(state.copy(loading = true))
            }
            .flatMapCompletable { setCurrentUserUseCase(user) }

        setUserCompletable.applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    // switchUser set to true reaches the UI model as restartApp.
                    updateState(
                        state.copy(
                            loading = false,
                            error = null,
                            data = state.data.copy(switchUser = true)
                        )
                    )
                },
                {
                    // The error goes out as an effect and is not written to state.error, so
                    // afterwards only loading is reset.
                    updateStateError(it)

                    updateState(state.copy(loading = false))
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Only five known action names are logged, each using the action itself as the event name. Any
     * other string yields null, and the safe calls then skip subscribing. The log runs on the IO
     * scheduler, and its result and errors are both ignored.
     */
    private fun logHomeFirebaseActions(action: String) {
        with(firebaseLogUserDataUseCase) {
            when (action) {
                "Profile_Menu_Close" -> invoke(
                    LoggingParam(
                        loggingEvent = action
                    )
                )

                "General_Homework" -> invoke(
                    LoggingParam(
                        loggingEvent = action
                    )
                )
                "General_Reports" -> invoke(
                    LoggingParam(
                        loggingEvent = action
                    )
                )

                "General_Profile_Menu" -> invoke(
                    LoggingParam(
                        loggingEvent = action
                    )
                )

                "Profile_Menu_Add_Account" -> invoke(
                    LoggingParam(
                        loggingEvent = action
                    )
                )

                else -> null
            }?.subscribeOn(Schedulers.io())?.subscribe({
                // Result of the log call is ignored
            }, {
                // Logging failures are ignored
            })
        }
    }

    /**
     * Converts the throwable to a message with getDefaultErrorMessagesNoBreak and shows it as a
     * multiple-account error effect.
     */
    private fun updateStateError(error: Throwable) {
        updateEffect(UserSessionEffects.ShowMultipleAccountError(error.getDefaultErrorMessagesNoBreak()))
    }
}
