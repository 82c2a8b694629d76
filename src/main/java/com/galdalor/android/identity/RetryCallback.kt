package com.galdalor.android.identity

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RetryCallback<T>(
    private val job: Job?,
    private val fCount: Limiter,
    private val channel: ProducerScope<T>,
    private val sChannel: SForwardChannel<T>
) : FlowCollector<Flow<T>> {
    override suspend fun emit(value: Flow<T>) {
        // Stops taking new inner flows as soon as the parent job is cancelled.
        job?.ensureActive()
        // Waits for a free slot before the inner flow is collected in its own coroutine.
        fCount.fetch()
        // Launched in the producer scope, so this emit returns without waiting for the inner flow.
        channel.launch {
            sChannel.forwardValue(value, fCount)
        }
    }
}
