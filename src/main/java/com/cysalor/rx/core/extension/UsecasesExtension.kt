package com.cysalor.rx.core.extension

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.jsoup.UnsupportedMimeTypeException

/**
 * Execute [CompletableUseCase] with the async schedulers of executor and postExecutor
 */
fun CompletableUseCase<in Unit>.fireAsync(
    executor: ThreadExecutor,
    postExecutor: PostExecutionThread
): Completable = invoke(Unit).applyAsyncSchedulers(executor, postExecutor)

/**
 * Execute [SingleUseCase] with the async schedulers of executor and postExecutor
 */
@Throws(UnsupportedMimeTypeException::class)
fun <T> SingleUseCase<in Unit, T>.fireAsync(
    executor: ThreadExecutor,
    postExecutor: PostExecutionThread
): Single<T> = invoke(Unit).applyAsyncSchedulers(executor, postExecutor)

/**
 * Execute [FlowableUseCase] with the async schedulers of executor and postExecutor
 */
fun <T> FlowableUseCase<in Unit, T>.fireAsync(
    executor: ThreadExecutor,
    postExecutor: PostExecutionThread
): Flowable<T> = invoke(Unit).applyAsyncSchedulers(executor, postExecutor)
