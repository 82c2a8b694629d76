package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow containing the results of applying [transform] to each value of [upstream].
 */
class MappedFlow<T, R>(
    private val upstream: Flow<T>,
    private val transform: suspend (value: T) -> R,
) : Flow<R> {

    /**
     * Each collect re-collects upstream, transforming and emitting one value at a time, in order.
     */
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect { value ->
            collector.emit(transform(value))
        }
    }
}
