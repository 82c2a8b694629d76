package com.galdalor.android.identity

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ProducerScope

// Sends every value received from the source, transformed together with its index, to the producer scope.
class IndexedFlowTransformer(
    private val source: ReceiveChannel<Any?>,
    private val transform: suspend (Int, Any?) -> Any?
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // Indices start at 0 and follow the order in which values are received.
        var index = 0
        for (value in source) {
            // send suspends while the scope cannot accept more. The loop ends when the source
            // channel is closed.
            scope.send(transform(index++, value))
        }
    }
}
