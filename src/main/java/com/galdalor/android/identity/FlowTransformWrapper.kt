/*
 * Runs a suspend extension transform on the given collector with an array of values. The transform
 * decides what to emit, if anything.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

class FlowTransformWrapper<T, R>(
    private val transform: suspend FlowCollector<R>.(Array<T>) -> Unit
) {
    suspend fun collectValues(collector: FlowCollector<R>, values: Array<T>) {
        collector.transform(values)
    }
}
