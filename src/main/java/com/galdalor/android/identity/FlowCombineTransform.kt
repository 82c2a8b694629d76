/*
 * Applies a three-argument suspend transform to an array of combined values and emits the result
 * to the given collector.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

class FlowCombineTransform<T, T1, T2, T3, R>(
    private val transform: suspend (T1, T2, T3) -> R
) {
    /**
     * values needs at least three elements, and only indexes 0, 1 and 2 are read. The unchecked
     * casts are not verified at this point.
     */
    suspend fun collectValues(collector: FlowCollector<R>, values: Array<T>) {
        collector.emit(
            @Suppress("UNCHECKED_CAST")
            transform(values[0] as T1, values[1] as T2, values[2] as T3)
        )
    }
}
