/*
 * Wraps a getter and a flow as a StateFlow: value and replayCache call getValue on every read,
 * while collect relays the flow's emissions with consecutive duplicates dropped.
 */
package com.zenlalin.android.core.util.stateflow

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

class DerivedStateFlow<T>(
    private val getValue: () -> T,
    private val flow: Flow<T>,
) : StateFlow<T> {

    @get:Suppress("UNCHECKED_CAST")
    override val replayCache: List<T>
        get() = listOf(value)

    override val value: T
        get() = getValue()

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override suspend fun collect(collector: FlowCollector<T>): Nothing = coroutineScope {
        // stateIn is scoped to this one collection, so its sharing ends when the collector is
        // cancelled.
        flow
            .distinctUntilChanged()
            .stateIn(this)
            .collect(collector)
    }
}
