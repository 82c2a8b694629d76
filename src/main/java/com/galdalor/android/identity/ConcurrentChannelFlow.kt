/*
 * Merges an outer flow of flows into one channel-backed flow, collecting inner flows concurrently,
 * with `capacity` bounding how many run at once. collectTo builds one Limiter and one
 * SForwardChannel that every inner flow shares. RetryCallback then launches each inner flow in the
 * producer scope once a slot is free.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

internal class ConcurrentChannelFlow<T>(
    private val flow: Flow<Flow<T>>,
    private val capacity: Int,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity2: Int = Channel.OPTIONAL_CHANNEL,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowBase<T>(context, capacity2, onBufferOverflow) {

    override fun describeProps(): String = "concurrency=$capacity"

    override suspend fun collectTo(channel: ProducerScope<T>) {
        val fCount = Limiter(capacity)
        val sChannel = SForwardChannel(channel)
        // The collector's Job lets RetryCallback stop taking new inner flows once the Job is
        // cancelled; it is null when the context has no Job.
        val parentJob: Job? = coroutineContext[Job]
        flow.collect(RetryCallback(parentJob, fCount, channel, sChannel))
    }

    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlowBase<T> {
        // Fusing keeps the source flow and the concurrency limit, and replaces only the context,
        // the channel capacity and the overflow policy.
        return ConcurrentChannelFlow(
            flow = this.flow,
            capacity = this.capacity,
            context = context,
            capacity2 = capacity,
            onBufferOverflow = onBufferOverflow
        )
    }

    override fun produceIn(scope: CoroutineScope): ReceiveChannel<T> {
        return AwaitCloseUtils.produce(scope, context, channelCapacity, produceStart())
    }
}
