/*
 * Wraps an upstream flow in a ChannelFlowProducer; create builds a fresh instance around the same
 * flow whenever context, capacity or overflow policy change, and getFlow exposes that upstream.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class BufferedFlow<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    // -3 is the optional channel capacity
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowProducer<T>(flow, context, capacity, onBufferOverflow) {

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlowBase<T> = BufferedFlow<T>(flow, context, capacity, onBufferOverflow)

    override fun getFlow(): Flow<T> = flow

    /**
     * Hands the collector straight to the upstream flow, adding no buffering of its own.
     */
    override suspend fun consumeFlow(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}
