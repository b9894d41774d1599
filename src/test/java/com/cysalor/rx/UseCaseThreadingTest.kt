/*
 * Checks that fireAsync runs the use case on the given ThreadExecutor and delivers its result on
 * the PostExecutionThread's scheduler. Two single-thread executors name their threads "work" and
 * "post", so the callable records the thread it ran on, and the map appends the thread that
 * delivered it.
 */
package com.cysalor.rx

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.core.extension.fireAsync
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Executors

class UseCaseThreadingTest {

    @Test
    fun useCaseRunsOnTheExecutorAndDeliversOnThePostExecutionThread() {
        val work = Executors.newSingleThreadExecutor { Thread(it, "work") }
        val post = Executors.newSingleThreadExecutor { Thread(it, "post") }
        val executor = object : ThreadExecutor {
            override fun execute(command: Runnable) = work.execute(command)
        }
        val postExecutor = object : PostExecutionThread {
            override val scheduler: Scheduler = Schedulers.from(post)
        }
        val useCase = object : SingleUseCase<Unit, String>() {
            override fun invoke(params: Unit): Single<String> = Single.fromCallable { Thread.currentThread().name }
        }

        // blockingGet holds the test thread until the post thread emits. If the callable ran on
        // the test thread, its name, not "work", would show up before the arrow.
        val delivered = useCase.fireAsync(executor, postExecutor)
            .map { "$it -> ${Thread.currentThread().name}" }
            .blockingGet()

        assertEquals("work -> post", delivered)
        work.shutdown(); post.shutdown()
    }
}
