/*
 * Hands each task to a cached pool, which reuses idle threads and starts a new one, with no upper
 * limit, when all are busy.
 */
package com.cysalor.rx.presentation.executors

import com.cysalor.rx.data.executors.ThreadExecutor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Background thread pool that runs the use cases.
 */
class JobExecutor : ThreadExecutor {

    private val threadPool: ExecutorService = Executors.newCachedThreadPool()

    override fun execute(command: Runnable) {
        threadPool.execute(command)
    }
}
