/*
 * Applies the suspending transform to each value and emits the result downstream, one output per
 * input.
 */
package com.galdalor.android.identity

class MapCollector<in T, R>(
    val downstream: FlowCollector<R>,
    val transform: suspend (T) -> R
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(transform(value))
    }
}
