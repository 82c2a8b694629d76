/*
 * Exposes a plain Flow as a ValueFlow by relaying each value from the source to the downstream
 * collector. collect suspends until the source completes, and exceptions from either side
 * propagate to the caller.
 */
package com.galdalor.android.identity

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValueFlowAdapter<out T : Any>(
    private val source: Flow<T>
) : ValueFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Stop forwarding as soon as the collecting coroutine is cancelled
                coroutineContext.ensureActive()
                collector.emit(value)
            }
        })
    }
}
