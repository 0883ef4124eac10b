/*
 * Assertion helpers for RxJava 2 sources. Each public extension subscribes with test() and passes
 * the test consumer to a shared helper, which checks for completion, for a value matching a
 * predicate, or for an error of type E. The helper then disposes the subscription, and a failed
 * check throws from the consumer's assert call.
 */
package com.zenlalin.android.common.test

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.observers.BaseTestConsumer

/**
 * The self-typed U keeps the consumer's own type through the chained assert calls.
 */
private fun <T, U : BaseTestConsumer<T, U>> BaseTestConsumer<T, U>.testComplete() = this
        .assertComplete()
        .dispose()

fun <T> Single<T>.testComplete() {
    test()
            .testComplete()
}

fun Completable.testComplete() {
    test()
            .testComplete()
}

fun <T> Flowable<T>.testComplete() {
    test()
            .testComplete()
}

fun <T> Maybe<T>.testComplete() {
    test()
            .testComplete()
}

private fun <T, U : BaseTestConsumer<T, U>> BaseTestConsumer<T, U>.testValue(predicate: (T) -> Boolean) = this
        .assertValue { value -> predicate(value) }
        .dispose()

fun <T> Single<T>.testValue(predicate: (T) -> Boolean) {
    test()
            .testValue(predicate)
}

fun <T> Maybe<T>.testValue(predicate: (T) -> Boolean) {
    test()
            .testValue(predicate)
}

fun <T> Flowable<T>.testValue(predicate: (T) -> Boolean) {
    test()
            .testValue(predicate)
}

/**
 * E must be reified for the runtime check error is E, so this is inline. It is also public,
 * because the public inline callers below cannot call a private function.
 */
inline fun <reified E : Throwable, T, U : BaseTestConsumer<T, U>> BaseTestConsumer<T, U>.testError() = this
        .assertError { error -> error is E }
        .dispose()

/**
 * With T before E, callers write testError<Item, MyException>(). The underscores let the compiler
 * infer T and U.
 */
inline fun <T, reified E : Throwable> Single<T>.testError() = this
        .test()
        .testError<E, _, _>()

inline fun <reified E : Throwable> Completable.testError() = this
        .test()
        .testError<E, _, _>()

inline fun <T, reified E : Throwable> Flowable<T>.testError() = this
        .test()
        .testError<E, _, _>()

inline fun <T, reified E : Throwable> Maybe<T>.testError() = this
        .test()
        .testError<E, _, _>()
