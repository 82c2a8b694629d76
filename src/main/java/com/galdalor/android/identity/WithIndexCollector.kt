/*
 * Pairs each value with a running index from the shared counter and emits it downstream as an
 * IndexedValue.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

class WithIndexCollector<T>(
    val downstream: FlowCollector<IndexedValue<T>>,
    val indexCounter: IndexCounter
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        val index: Int = indexCounter.index++

        if (index >= 0) {
            downstream.emit(IndexedValue(index, value))
        } else {
            val message = "Index overflow has happened"
            val cause = ArithmeticException(message)
            throw cause
        }
    }
}
