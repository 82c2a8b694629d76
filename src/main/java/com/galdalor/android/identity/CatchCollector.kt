/*
 * Handler for a flow's catch operator: errors the predicate accepts are replaced by one emitted
 * fallback value, and all others are rethrown unchanged.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

class CatchCollector<T>(
    private val predicate: (Throwable) -> Boolean,
    private val value: T
) : suspend FlowCollector<T>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        if (!predicate.invoke(cause)) {
            throw cause
        }
        collector.emit(value)
    }
}
