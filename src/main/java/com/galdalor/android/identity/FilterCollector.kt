/*
 * Forwards a value downstream only when the suspending predicate returns true; other values are
 * dropped.
 */
package com.galdalor.android.identity

class FilterCollector<T>(
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            downstream.emit(value)
        }
    }
}
