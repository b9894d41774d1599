/*
 * Checks that a StateReducer driven from a StateViewModel publishes dispatched states as UI
 * models, and that dispatchSilently changes the state without publishing it. Both executors run
 * work inline on the test thread: the ThreadExecutor calls Runnable.run directly, and the
 * post-execution scheduler is the trampoline. As a result, every handleUserIntents call has
 * finished before the next assertion reads uiModel.value.
 */
package com.cysalor.rx

import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateReducerTest {

    /**
     * Runs each command immediately on the calling thread, so nothing is left pending when
     * handleUserIntents returns.
     */
    private val executor = object : ThreadExecutor {
        override fun execute(command: Runnable) = command.run()
    }
    private val postExecutor = object : PostExecutionThread {
        override val scheduler: Scheduler = Schedulers.trampoline()
    }

    /** Adds its param to the count; a negative param is dispatched without publishing. */
    private class AddReducer : StateReducer<Int, Int>() {
        var observed = 0
        override fun reduceInternally(param: Int, callback: ((Result<Unit>) -> Unit)?): Disposable {
            // Captured before this intent's dispatch, so it holds what the reducer saw going in,
            // not the state it is about to produce.
            observed = observedState()
            if (param < 0) dispatchSilently(state() + param) else dispatch(state() + param)
            return Disposable.empty()
        }
    }

    /**
     * Inner, so the view model can take the test's executor and postExecutor fields.
     */
    private inner class CounterViewModel : StateViewModel<Int, Int, String>(0, executor, postExecutor) {
        val reducer = AddReducer()
        override fun handleUserIntents(userIntent: Int) {
            reducer.reduce(userIntent, stateModifier)
        }
        override fun mapStateToUIModel(oldState: Int, newState: Int) = "count $newState"
    }

    @Test
    fun reducerDispatchesThroughTheViewModelAndSilentUpdatesDoNotPublish() {
        val viewModel = CounterViewModel()
        viewModel.handleUserIntents(2)
        assertEquals("count 2", viewModel.uiModel.value)

        // Worked trace: the state goes from 2 to 1 silently, so the UI model still reads "count
        // 2".
        viewModel.handleUserIntents(-1)
        assertEquals("count 2", viewModel.uiModel.value)

        // The reducer adds 5 to the silent state 1, giving 6, which is published; observed,
        // however, is the published 2, not 1.
        viewModel.handleUserIntents(5)
        // the last observed state is the last published one, not the initial state
        assertEquals(2, viewModel.reducer.observed)
        assertEquals("count 6", viewModel.uiModel.value)
    }
}
