/*
 * Builds derived StateFlows without needing a coroutine scope: each helper hands the same
 * transform both to a getter over the sources' current values and to a mapped or combined flow for
 * collectors.
 */
@file:JvmName("DerivedStateFlowKt")

package com.zenlalin.android.core.util.stateflow

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

fun <T1, R> StateFlow<T1>.mapState(
    transform: (T1) -> R,
): StateFlow<R> {
    return DerivedStateFlow(
        getValue = { transform(this.value) },
        flow = this.map(transform)
    )
}

fun <T1, T2, R> combineStates(
    flow: StateFlow<T1>,
    flow2: StateFlow<T2>,
    transform: (T1, T2) -> R,
): StateFlow<R> {
    return DerivedStateFlow(
        getValue = { transform(flow.value, flow2.value) },
        flow = combine(flow, flow2) { a, b -> transform(a, b) }
    )
}
