/*
 * Works like a running fold seeded by the first input. While the holder contains nullSentinel, the
 * value itself becomes the state; later inputs are combined with transform.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

class StatefulTransformCollectorNullable<T: Any, R: Any>(
    val state: ObjectHolder<R>,
    val transform: suspend (state: R, input: T) -> R,
    val downstream: FlowCollector<R>
): FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val currentState: Any? = state.value

        // The first value is taken as the initial state without transforming it
        state.value = if (currentState === nullSentinel) {
            value as R
        } else {
            transform(currentState as R, value)
        }

        // Every input, the first included, gives one emission of the current state. For example,
        // max over 4, 2, 7 emits 4, 4, 7.
        downstream.emit(state.value as R)
    }
}
