package com.galdalor.android.identity

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Calls the specified function [transformation] with each value received from [channel]
 * and sends the resulting values to the returned flow.
 */
private fun <E, R> channelFlowTransform(
    channel: ReceiveChannel<E>,
    transformation: suspend (E) -> R
): Flow<R> = channelFlow {
    // consumeEach cancels the channel when the loop ends or throws, so the returned flow can be
    // collected only once.
    channel.consumeEach { value ->
        send(transformation(value))
    }
}
