package com.cysalor.rx.base.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Base of the view models: holds their rx subscriptions and disposes them when it is cleared.
 */
abstract class CysalorViewModel(
    executor: ThreadExecutor,
    postExecutor: PostExecutionThread
) : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    /**
     * Only subscriptions added here are disposed in onCleared.
     */
    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // clear disposes every held subscription before the ViewModel goes; the container stays
        // usable afterwards.
        compositeDisposable.clear()
        super.onCleared()
    }
}
