/*
 * Builds a channel flow whose values are whatever block sends: collectTo hands the sending channel
 * to block and waits for it to return.
 */
package com.galdalor.android.identity

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Channel flow that produces its values by running [block].
 */
internal open class BlockChannelFlow<T>(
    private val block: suspend SendingChannel.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    // -2 requests the optional channel capacity
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowBase<T>(context, capacity, onBufferOverflow) {

    override suspend fun collectTo(channel: SendingChannel) {
        block(channel)
    }

    /**
     * A buffer or context change produces a new flow that reuses the same block, leaving this
     * instance unchanged.
     */
    override fun withBufferSize(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlowBase<T> = BlockChannelFlow(block, context, capacity, onBufferOverflow)

    override fun toString(): String =
        "block[$block] -> ${super.toString()}"
}
