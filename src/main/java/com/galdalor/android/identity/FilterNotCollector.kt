/*
 * Inverse of the predicate filter: forwards a value downstream only when the predicate returns
 * false.
 */
package com.galdalor.android.identity

class FilterNotCollector<T>(val downstream: FlowCollector<T>, val predicate: suspend (T) -> Boolean): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!predicate(value)) {
            downstream.emit(value)
        }
    }
}
