/*
 * Kotlin extension helpers for RxJava 3 streams that branch on a fixed Boolean or a per-item
 * predicate, find, filter, count, index and sort items, and attach threading. The conditional
 * helpers wrap a single flatMap, map, flatMapPublisher or flatMapCompletable call. The
 * Single<List> helpers flatten the list with toObservable().flatMapIterable and regather items
 * with toSortedList where needed. publishToSingleLive chains map, then applyAsyncSchedulers, then
 * subscribe, writing results into SingleLiveEvent holders and returning a Disposable that addTo
 * can put into a CompositeDisposable. The file has no shared state, and apart from
 * publishToSingleLive each helper only builds a chain that runs once subscribed.
 */
package com.cysalor.rx.core.extension

import com.cysalor.rx.core.misc.Optional
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The Boolean is fixed when the chain is built, so every item takes the same branch; the false
 * branch re-wraps the item with toSingle, keeping the type Single<T>.
 */
fun <T> Single<T>.flatMapIf(condition: Boolean, mapper: (T) -> Single<T>): Single<T> =
        flatMap { if (condition) mapper(it) else it.toSingle() }

/**
 * Unlike the Boolean overload, the predicate runs on each success value, so the branch is decided
 * per emission.
 */
fun <T> Single<T>.flatMapIf(predicate: (T) -> Boolean, mapper: (T) -> Single<T>): Single<T> =
        flatMap { if (predicate(it)) mapper(it) else it.toSingle() }

fun <T, R> Single<T>.flatMapIf(condition: Boolean,
                               ifMapper: (T) -> Single<R>,
                               elseMapper: (T) -> Single<R>): Single<R> =
        flatMap { if (condition) ifMapper(it) else elseMapper(it) }

/**
 * Skipping zero items passes the stream through unchanged, so count is ignored when condition is
 * false; skipIf(2, true) on 1, 2, 3 gives 3.
 */
inline fun <T> Flowable<T>.skipIf(count: Long, condition: Boolean): Flowable<T> =
        skip(if (condition) count else 0)

fun <T, R> Single<T>.flatMapIf(predicate: (T) -> Boolean,
                               ifMapper: (T) -> Single<R>,
                               elseMapper: (T) -> Single<R>): Single<R> =
        flatMap { if (predicate(it)) ifMapper(it) else elseMapper(it) }

fun <T> Flowable<T>.flatMapSingleIf(condition: Boolean,
                                    mapper: (T) -> Single<T>): Flowable<T> =
        flatMapSingle({ if (condition) mapper(it) else it.toSingle() })

fun <T> Flowable<T>.flatMapSingleIf(condition: Boolean,
                                    ifMapper: (T) -> Single<T>,
                                    elseMapper: (T) -> Single<T>): Flowable<T> =
        flatMapSingle({ if (condition) ifMapper(it) else elseMapper(it) })

/**
 * Only the predicate sees the item; both mappers take no argument, so the chosen inner Flowable
 * cannot depend on the item's value.
 */
fun <T, R> Flowable<T>.flatMapIf(predicate: (T) -> Boolean,
                                 ifMapper: () -> Flowable<R>,
                                 elseMapper: () -> Flowable<R>): Flowable<R> =
        flatMap({ if (predicate(it)) ifMapper() else elseMapper() })

/**
 * A false condition yields the original value as a one-item Flowable.
 */
fun <T> Single<T>.flatMapPublisherIf(condition: Boolean,
                                     mapper: (T) -> Flowable<T>): Flowable<T> =
        flatMapPublisher { if (condition) mapper(it) else Flowable.just(it) }

fun <T> Single<T>.flatMapPublisherIf(predicate: (T) -> Boolean,
                                     mapper: (T) -> Flowable<T>): Flowable<T> =
        flatMapPublisher { if (predicate(it)) mapper(it) else Flowable.just(it) }

fun <T, R> Single<T>.flatMapPublisherIf(predicate: (T) -> Boolean,
                                        ifMapper: (T) -> Flowable<R>,
                                        elseMapper: (T) -> Flowable<R>): Flowable<R> =
        flatMapPublisher { if (predicate(it)) ifMapper(it) else elseMapper(it) }

/**
 * Collects every match before picking, so the result arrives only after the source completes;
 * matches 4 and 7 give Optional.of(4), and no match gives Optional.empty() through the default of
 * mapIf.
 */
fun <T> Observable<T>.find(test: (T) -> Boolean): Single<Optional<T>> =
        filter { test(it) }.toList().mapIf({ it.isNotEmpty() }, { Optional.of(it.first()) }, Optional.empty())

fun <T> Single<T>.flatMapCompletableIf(predicate: (T) -> Boolean, ifMapper: () -> Completable, elseMapper: () -> Completable): Completable =
        flatMapCompletable { if (predicate(it)) ifMapper() else elseMapper() }

fun <T, R> Single<T>.flatMapScoped(mapper: (T) -> Single<R>): Single<R> =
        flatMap { mapper(it) }

fun <T, R> Flowable<T>.flatMapScoped(mapper: (T) -> Flowable<R>): Flowable<R> =
        flatMap { mapper(it) }

/**
 * An empty Maybe completes without calling the predicate or mapper; a false predicate also just
 * completes.
 */
fun <T> Maybe<T>.flatMapCompletableIf(predicate: (T) -> Boolean, mapper: () -> Completable): Completable =
        flatMapCompletable { if (predicate(it)) mapper() else Completable.complete() }

fun <T> Single<T>.flatMapCompletableIf(predicate: (T) -> Boolean, mapper: () -> Completable): Completable =
        flatMapCompletable { if (predicate(it)) mapper() else Completable.complete() }


/**
 * Uses the Boolean itself as the predicate, so a false value completes without calling mapper.
 */
fun Single<Boolean>.flatMapCompletableIfTrue(mapper: () -> Completable): Completable =
        flatMapCompletableIf({ it }, mapper)

/**
 * zipWith passes (item, index), and the lambda swaps them into mapper(index, item); for a, b this
 * gives mapper(0, a), then mapper(1, b). The zip ends with the source, so the range only caps
 * indices at Int.MAX_VALUE - 1.
 */
fun <T, R> Observable<T>.mapIndexed(mapper: (index: Int, item: T) -> R) =
        zipWith(Observable.range(0, Int.MAX_VALUE), BiFunction<T, Int, R> { t, u -> mapper(u, t) })

/**
 * Flattens the list with an identity mapper, then indexes items as the Observable version does; an
 * empty list emits nothing.
 */
fun <T, R> Single<List<T>>.mapIndexed(mapper: (index: Int, item: T) -> R) =
        flatMapIterables { it }
                .zipWith(Observable.range(0, Int.MAX_VALUE), BiFunction<T, Int, R> { t, u -> mapper(u, t) })

fun <T, U> Single<T>.flatMapIterable(mapper: (T) -> List<U>): Observable<U> =
        toObservable().flatMapIterable {
            // Each element of the returned list is emitted separately, in list order; an empty
            // list gives a completing Observable.
            mapper(it)
        }

fun <T> Single<List<T>>.flatMapIterables(mapper: (List<T>) -> List<T>): Observable<T> =
        toObservable().flatMapIterable {
            // The mapper must keep the element type, so it can reorder or drop elements but not
            // convert them.
            mapper(it)
        }

fun <T> Single<List<T>>.flatMapIterable(): Observable<T> =
        toObservable().flatMapIterable {
            it
        }

/**
 * filter yields a Maybe, and toSingle turns an empty Maybe into a NoSuchElementException error, so
 * an item absent from the collection fails the Single. contains compares with equals by scanning
 * the list.
 */
fun <T> Single<T>.filterIn(collection: List<T>) =
        filter { collection.contains(it) }.toSingle()

/**
 * Only the key from mapper is looked up; the original item is emitted on a match, and a miss fails
 * with the same error as above.
 */
fun <T, E> Single<T>.filterIn(collection: List<E>, mapper: (T) -> E) =
        flatMap { item ->
            Single.just(item)
                    .map { mapper(item) }
                    .filter { collection.contains(it) }
                    .map { item }
                    .toSingle()
        }

fun <T> Observable<T>.filterIn(collection: List<T>) =
        filter { collection.contains(it) }

/**
 * Each item becomes a one-item inner Observable that is empty when its key is absent, so misses
 * are dropped instead of failing.
 */
fun <T, E> Observable<T>.filterIn(collection: List<E>, mapper: (T) -> E) =
        flatMap { item ->
            Observable.just(item)
                    .map { mapper(item) }
                    .filter { collection.contains(it) }
                    .map { item }
        }

fun <T> Single<T>.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread): Single<T> =
        this.compose {
            // subscribeOn runs the upstream work on the executor wrapped as a Scheduler, and
            // observeOn delivers results on the post-execution scheduler; the overloads below
            // follow the same order.
            it.subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }

fun <T> Flowable<T>.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread): Flowable<T> =
        this.compose {
            it.subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }

/**
 * This overload takes a ready Scheduler for the work instead of a ThreadExecutor.
 */
fun <T> Observable<T>.applyAsyncSchedulers(executionScheduler: Scheduler, postExecutionScheduler: PostExecutionThread): Observable<T> =
        this.compose {
            it.subscribeOn(executionScheduler)
                    .observeOn(postExecutionScheduler.scheduler)
        }

fun Completable.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread): Completable =
        this.compose {
            it.subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }

fun <T> Maybe<T>.applyAsyncSchedulers(executionScheduler: Scheduler, postExecutionScheduler: PostExecutionThread): Maybe<T> =
        this.compose {
            it.subscribeOn(executionScheduler)
                    .observeOn(postExecutionScheduler.scheduler)
        }

fun <T> Maybe<T>.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread): Maybe<T> =
        this.compose {
            it.subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }

inline fun Disposable?.addTo(composite: CompositeDisposable) {
    // A null Disposable is ignored; a CompositeDisposable that is already disposed disposes the
    // added item at once.
    this?.apply { composite.add(this) }
}

inline fun <T> T.toSingle(): Single<T> =
        Single.just(this)

//collections helpers
inline fun <T> Observable<T>.sumBy(crossinline selector: (T) -> Int): Maybe<Int> =
        map { selector(it) }.reduce { t1, t2 -> t1 + t2 }

/**
 * Counts matching items instead of summing values; toList emits even for an empty source, so the
 * result is a Maybe of 0 there. For example, 1, 2, 3 with an even test gives 1.
 */
inline fun <T> Observable<T>.sumIf(crossinline test: (T) -> Boolean): Maybe<Int> =
        filter { test(it) }.toList().map { it.size }.toMaybe()

fun <T, R> Single<T>.mapIfElse(
        condition: Boolean,
        ifMapper: (T) -> R,
        elseMapper: (T) -> R
): Single<R> =
        map { if (condition) ifMapper(it) else elseMapper(it) }

fun <T, R> Single<T>.mapIfElse(
        predicate: (T) -> Boolean,
        ifMapper: (T) -> R,
        elseMapper: (T) -> R
): Single<R> =
        map { if (predicate(it)) ifMapper(it) else elseMapper(it) }

fun <T, R> Single<T>.mapIf(condition: Boolean,
                           ifMapper: (T) -> R,
                           elseMapper: (T) -> R): Single<R> =
        map { if (condition) ifMapper(it) else elseMapper(it) }

/**
 * An item that fails the test passes through unchanged.
 */
fun <T> Single<T>.mapIf(test: (T) -> Boolean, mapper: (T) -> T): Single<T> =
        map { if (test(it)) mapper(it) else it }

/**
 * defaultItem is created once by the caller and returned for every failing item.
 */
fun <T, R> Single<T>.mapIf(predicate: (T) -> Boolean, mapper: (T) -> R, defaultItem: R): Single<R> =
        map { if (predicate(it)) mapper(it) else defaultItem }

fun <T, R> Single<T>.mapIf(condition: Boolean, mapper: (T) -> R, defaultItem: R): Single<R> =
        map { if (condition) mapper(it) else defaultItem }

fun <T, R> Single<T>.mapIf(test: (T) -> Boolean, ifMapper: (T) -> R, elseMapper: (T) -> R): Single<R> =
        map { if (test(it)) ifMapper(it) else elseMapper(it) }

/**
 * Casts the item to R without a check, so the default in publishToSingleLive publishes each item
 * as is; it only fits when T is R.
 */
private fun <T, R> noMapper(): (T) -> R = { it as (R) }

/**
 * retry() with no limit resubscribes after every error, so errors never reach the subscriber.
 */
fun <T> Flowable<T>.retryToSubscribe(): Flowable<T> =
        retry()

/**
 * The returned Disposable must be kept, for example through addTo, to stop the subscription; an
 * exception thrown by mapper takes the error path.
 */
fun <T, R> Single<T>.publishToSingleLive(
        resSuccess: SingleLiveEvent<R>,
        resError: SingleLiveEvent<Throwable>? = null,
        onSuccess: ((R) -> Unit)? = null,
        mapper: ((T) -> R) = noMapper(),
        executor: ThreadExecutor,
        postExecutor: PostExecutionThread
): Disposable =
        map { mapper(it) }
                .applyAsyncSchedulers(executor, postExecutor)
                .subscribe({
                               // Runs on the post-execution scheduler and sets the event before
                               // onSuccess is invoked.
                               resSuccess.value = it
                               onSuccess?.invoke(it)
                           }, {
                            // When resError is null, the error is still consumed here and reported
                            // nowhere.
                            resError?.value = it
                        })

/**
 * Sorts ascending by the selector's Int, so strings by length "ccc", "a" give "a", "ccc"; the list
 * is emitted once the source completes.
 */
fun <T> Observable<T>.toSortedList(selector: (T) -> Int): Single<List<T>> =
        toSortedList { e1, e2 -> selector(e1).compareTo(selector(e2)) }

/**
 * Uses the same comparator as toSortedList under another name.
 */
fun <T> Observable<T>.sortedBy(selector: (T) -> Int): Single<List<T>> =
        toSortedList { e1, e2 -> selector(e1).compareTo(selector(e2)) }

/**
 * Flattens the list through flatMapIterable and sorts the items into a new list; an empty list
 * gives an empty list.
 */
fun <T> Single<List<T>>.sortedBy(selector: (T) -> Int): Single<List<T>> =
        flatMapIterable { it }.toSortedList { e1, e2 -> selector(e1).compareTo(selector(e2)) }
