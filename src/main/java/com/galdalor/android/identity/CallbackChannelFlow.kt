/*
 * Wraps BlockChannelFlow so that a producer block which returns without closing its channel throws
 * instead of completing quietly.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Internal [kotlinx.coroutines.flow.callbackFlow] implementation that requires the block to end with `awaitClose`.
 */
private class CallbackChannelFlow<T : Any>(
    private val upstream: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : BlockChannelFlow<T>(upstream, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // After the block returns, the channel must already be closed for send, which awaitClose
        // ensures by suspending until close; otherwise check throws IllegalStateException with
        // this message.
        check(scope.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlowBase<T> {
        // Returning a CallbackChannelFlow, not the base type, keeps the awaitClose check on every
        // copy made with new context, capacity or overflow settings.
        return CallbackChannelFlow(upstream, context, capacity, onBufferOverflow)
    }
}
