/*
 * Loads the signed-in user for the splash screen, then reports whether the session counts as
 * logged in. getUSerData must run first: it fills userEntityLiveData, and isLoggedIn reads that
 * value. When the user is logged in, their info is refreshed, and a failed refresh is ignored. In
 * both cases the answer is held back SPLASH_TIME seconds. All work runs on the injected executors
 * and is tied to compositeDisposable.
 */
package com.cysalor.usermanagement.modules.splash.presentation.viewmodel

import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import com.cysalor.usermanagement.modules.contracts.UserManagementSyncingContract
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.UpdateUserInfoUseCase

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val isLoggedInUseCase: IsUserLoggedInUseCase,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val userManagementSyncingContract: UserManagementSyncingContract,
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) :
    CysalorViewModel(executor, postExecutor) {

    /**
     * Holds the loaded user, or null when both the check and the sync fallback failed.
     */
    val userEntityLiveData = SingleLiveEvent<UserEntity>()
    private val isLoggedInLiveData = SingleLiveEvent<Boolean>()
    fun isLoggedInLiveData() = isLoggedInLiveData

    companion object {
        private const val SPLASH_TIME = 3L
    }

    fun getUSerData() {
        // If the logged-in lookup fails, a user sync is tried instead.
        isLoggedInUseCase.invoke(Unit).onErrorResumeNext {
            userManagementSyncingContract.syncUser()
        }.applyAsyncSchedulers(executor, postExecutor)
            .subscribe({
                userEntityLiveData.value = it
            }, {
                userEntityLiveData.value = null
            }).addTo(compositeDisposable)
    }

    fun isLoggedIn() {
        // Logged in means a user was loaded; a null entity gives false and skips the refresh.
        val isLoggedIn = userEntityLiveData.value != null
        Single.just(isLoggedIn)
            .flatMap {
                if (it) {
                    // A failed update is swallowed, so a logged-in user still goes on with true.
                    updateUserInfoUseCase.invoke(Unit).onErrorComplete().andThen(Single.just(it))
                } else {
                    Single.just(it)
                }
            }.flatMap {
                // Delays the answer by 3 seconds, so the splash stays up at least that long.
                Single.just(it).delay(SPLASH_TIME, TimeUnit.SECONDS)
            }.applyAsyncSchedulers(executor, postExecutor)
            .subscribe({
                // Posts the value captured before the chain started.
                isLoggedInLiveData().value = isLoggedIn
            }, {

            }).addTo(compositeDisposable)

    }
}
