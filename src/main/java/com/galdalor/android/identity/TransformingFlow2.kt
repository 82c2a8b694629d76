/*
 * Wraps a ListCollector, passing its item list through unchanged while routing collection through
 * an ExceptionTransparentFlow built from the downstream collector and transform.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

internal class TransformingFlow2<T : Any, R: Any>(
        private val source: ListCollector<T>,
        private val transform: suspend (value: T) -> R?
): ListCollector<T> {

    override val items: List<T>
        get() = source.items

    /**
     * Returns Nothing, so collection ends only by throwing.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        source.collect(ExceptionTransparentFlow(collector, transform))
    }
}
