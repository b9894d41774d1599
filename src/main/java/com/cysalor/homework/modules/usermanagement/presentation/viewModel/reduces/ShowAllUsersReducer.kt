/*
 * Loads the current user and then every other signed-in user into the UI state held by the
 * StateReducer base. The current user is stored as a side effect of the first fetch. flatMap then
 * replaces that value with the list, so the subscriber only receives the list. The loading flag is
 * set on subscribe and cleared on either outcome, and a success also fires an analytics event.
 */
package com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetAllSignInUserWithoutCurrentUserUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetUserUseCase
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ShowAllUsersReducer @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getAllSignInUserWithoutCurrentUserUseCase: GetAllSignInUserWithoutCurrentUserUseCase,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase
) : StateReducer<Unit, UIState<UserSessionDataUIState>>() {

    override fun reduceInternally(param: Unit, callback: ((Result<Unit>) -> Unit)?): Disposable {

        // doOnSubscribe also clears any earlier error. The current user has to be stored in
        // doOnSuccess because flatMap discards it. If getUserUseCase fails, the list is never
        // requested and only the error branch runs.
        val getCurrentUserAndAllSignInUsersDetails = getUserUseCase(param)
            .doOnSubscribe { dispatch(state().copy(loading = true, error = null)) }
            .doOnSuccess { entity ->
                dispatchSilently(state().copy(data = state().data.copy(currentUser = entity)))
            }
            .flatMap { getAllSignInUserWithoutCurrentUserUseCase(Unit) }

        return getCurrentUserAndAllSignInUsersDetails
            .applyAsyncSchedulers(threadExecutor, uiThread)
            .subscribe({ entity ->
                dispatch(
                    state().copy(
                        loading = false, data = state().data.copy(listUsers = entity)
                    )
                )
                // Logging runs before the caller is notified, and its outcome never reaches the
                // callback.
                logProfileMenuView()
                callback?.invoke(Result.success(Unit))
            }, { error ->
                callback?.invoke(Result.failure(error))
                // The caller hears of the failure first, then the error is kept in state next to
                // the cleared loading flag.
                dispatch(state().copy(loading = false, error = error))
            })
    }


    /**
     * The Disposable is not kept, and both handlers are empty, so a logging failure is swallowed
     * and cannot affect the screen.
     */
    private fun logProfileMenuView() {
        firebaseLogUserDataUseCase(
            LoggingParam(
                loggingEvent = "Profile_Menu_View"
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
