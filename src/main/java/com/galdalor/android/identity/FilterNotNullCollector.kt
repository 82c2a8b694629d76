/*
 * Accepts nullable values and forwards only non-null ones, narrowing the type for the downstream
 * collector.
 */
package com.galdalor.android.identity

class FilterNotNullCollector<T: Any>(val downstream: FlowCollector<T>): FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) {
            downstream.emit(value)
        }
    }
}
