package com.cysalor.rx.data.executors

import java.util.concurrent.Executor

/**
 * Executor of the background work, wrapped by Schedulers.from in the async schedulers.
 */
interface ThreadExecutor : Executor
