/*
 * Transforms each value and forwards the result only when it is non-null, so inputs that map to
 * null are skipped.
 */
package com.galdalor.android.identity

class MapNotNullCollector<T, R: Any>(val downstream: FlowCollector<R>, val transform: suspend (T) -> R?): FlowCollector<T> {
    override suspend fun emit(value: T) {
        transform(value)?.let {
            downstream.emit(it)
        }
    }
}
