package com.cysalor.rx.base.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class CysalorAndroidViewModel<I>(
    application: Application,
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : AndroidViewModel(application) {

    protected val compositeDisposable = CompositeDisposable()
    /**
     * Created with no replay and no buffer, so emit suspends until the collector takes the event,
     * and any event sent before the collector subscribes is dropped.
     */
    private val userIntents: MutableSharedFlow<I> = MutableSharedFlow()

    /**
     * Init will be called when instance of this view model is instantiated.
     * Initialize the intent handler to listen to user events.
     */
    init {
        viewModelScope.launch {
            // Intents are handled one at a time in arrival order, because the next emit waits
            // while handleUserIntents runs.
            userIntents.collect { userIntent -> handleUserIntents(userIntent) }
        }
    }

    /**
     * Adds a passed disposable to the CompositeDisposable
     */
    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Dispose all the currently running rx observables
     * when the view model is destroyed
     */
    override fun onCleared() {
        // clear() disposes the running subscriptions but leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Use the passed userIntent to perform the appropriate action
     */
    protected abstract fun handleUserIntents(userIntent: I)

    /**
     * Sends event into userIntents to be handled in the
     * handleUserIntents() function
     */
    fun sendEvent(event: I, scope: CoroutineScope) {
        // The emit runs in the caller's scope, so cancelling that scope before the collector takes
        // the event drops it.
        scope.launch {
            userIntents.emit(event)
        }
    }

}
