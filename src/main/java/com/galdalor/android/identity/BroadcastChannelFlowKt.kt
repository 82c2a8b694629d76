package com.galdalor.android.identity

import kotlin.DeprecationLevel
import kotlinx.coroutines.FlowPreview

/**
 * Emits all elements from the given [channel] to this [FlowCollector] and consumes the channel.
 */
public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>): Unit =
    emitAllFromChannel(channel, consume = true)

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "'BroadcastChannel' is obsolete and all corresponding operators are deprecated in the favour of StateFlow and SharedFlow"
)
public fun <T> asBroadcastChannel(channel: BroadcastChannel<T>): Flow<T> = ChannelFlowAdapter(channel)

public fun <T> asChannelFlow(channel: ReceiveChannel<T>): Flow<T> = ReceiveChannelFlow(channel, true)

/**
 * Receives all elements from the given [channel] and emits them to this collector until the channel is closed.
 * A close cause is rethrown. When [consume] is set, the channel is cancelled with the failure cause
 * (or without one) once emitting ends.
 */
internal suspend fun <T> FlowCollector<T>.emitAllFromChannel(
    channel: ReceiveChannel<T>,
    consume: Boolean
) {
    // Fails fast if the collector's coroutine is already cancelled, before any element is
    // received.
    ensureActive()
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                // A channel closed with a cause rethrows that cause here; a normal close just ends
                // the loop.
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        // Remembered so the finally block cancels the channel with the same failure that ends
        // collection.
        cause = e
        throw e
    } finally {
        if (consume) {
            // Runs on normal end, failure and cancellation alike, so a consumed channel is never
            // left open.
            channel.cancelConsumed(cause)
        }
    }
}

@FlowPreview
public fun <T> Flow<T>.asProduceIn(scope: CoroutineScope): ReceiveChannel<T> = toChannelFlow().produceImpl(scope)

public fun <T> asChannelFlowLazy(channel: ReceiveChannel<T>): Flow<T> = ReceiveChannelFlow(channel, false)
