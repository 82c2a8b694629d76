/*
 * Folds each input into the holder's state with transform, then emits the updated state. For
 * example, summing 1, 2, 3 from a start of 0 emits 1, 3, 6.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

class StatefulTransformCollector<T, R>(
    val state: ObjectHolder<R>,
    val transform: suspend (state: R, input: T) -> R,
    val downstream: FlowCollector<R>
): FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        state.value = transform(state.value as R, value)
        downstream.emit(state.value as R)
    }
}
