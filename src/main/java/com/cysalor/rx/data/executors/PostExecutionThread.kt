package com.cysalor.rx.data.executors

import io.reactivex.rxjava3.core.Scheduler

/**
 * Thread that the results are delivered on.
 */
interface PostExecutionThread {
    /**
     * A getter: implementations may return the scheduler afresh on each read.
     */
    val scheduler: Scheduler
}
