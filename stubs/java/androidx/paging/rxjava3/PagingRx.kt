// Stand-in for androidx.paging:paging-rxjava3 (PagingRx.kt: Pager.flowable and
// Flowable<PagingData>.cachedIn), which no registry here serves: only the members the app calls,
// handing on to the served paging-common Pager.flow and Flow<PagingData>.cachedIn.
@file:JvmName("PagingRx")

package androidx.paging.rxjava3

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = flow.conflate().toFlowable()

fun <T : Any> Flowable<PagingData<T>>.cachedIn(scope: CoroutineScope): Flowable<PagingData<T>> =
    toFlow().cachedIn(scope).toFlowable()

/**
 * Without downstream demand this keeps only the newest item, whereas kotlinx-coroutines-rx3
 * asFlowable suspends the flow.
 */
private fun <T : Any> Flow<T>.toFlowable(): Flowable<T> = Flowable.create({ emitter ->
    val job = CoroutineScope(Dispatchers.Unconfined).launch {
        try {
            collect { emitter.onNext(it) }
            emitter.onComplete()
        } catch (e: CancellationException) {
            // disposed downstream
        } catch (e: Throwable) {
            emitter.tryOnError(e)
        }
    }
    emitter.setCancellable { job.cancel() }
}, BackpressureStrategy.LATEST)

private fun <T : Any> Flowable<T>.toFlow(): Flow<T> = callbackFlow {
    val disposable = subscribe({ trySend(it) }, { close(it) }, { close() })
    awaitClose { disposable.dispose() }
}.buffer(Channel.UNLIMITED)
