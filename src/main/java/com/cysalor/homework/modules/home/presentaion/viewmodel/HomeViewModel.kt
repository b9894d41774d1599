/*
 * Backs the home screen. When the screen is created, it sends one analytics log event. Each menu
 * choice is mapped by updateMenuView to a MenuUIModel, which is then pushed through
 * menuSelectLiveEvent for the view to observe.
 */
package com.cysalor.homework.modules.home.presentaion.viewmodel

import androidx.lifecycle.LifecycleObserver
import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.modules.home.domain.MenuEnum
import com.cysalor.homework.modules.home.presentaion.uimodel.MenuUIModel
import com.cysalor.homework.modules.home.presentaion.uimodel.updateMenuView
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    executorThread: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase

) : CysalorViewModel(executorThread, postExecutionThread), LifecycleObserver {


    /**
     * Written on each selectMenuItem call; the view observes it to switch what the menu shows.
     */
    val menuSelectLiveEvent: SingleLiveEvent<MenuUIModel> = SingleLiveEvent()

    init {
        logHomeScreen()
    }

    fun selectMenuItem(menuItem: MenuEnum) {
        // Sets value synchronously, so callers must be on the main thread, as LiveData requires.
        menuSelectLiveEvent.value = updateMenuView(menuItem)
    }

    private fun logHomeScreen() {
        // Runs on the io scheduler; both the result and any error are dropped, so a logging
        // failure never reaches the screen.
        firebaseLogUserDataUseCase(LoggingParam(loggingEvent = "Portal_Logo_Screen"))
            .subscribeOn(Schedulers.io())
            .subscribe({ }) { _ ->
            }
    }
}
