/*
 * Suspending step that sends one element to a channel and reports the outcome as a ChannelResult
 * instead of throwing.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

internal class SendStep(
    private val channel: SendChannel<Any?>,
    private val element: Any?
) {
    suspend operator fun invoke(collector: CoroutineScope): ChannelResult<Unit> {
        val result = kotlin.runCatching {
            channel.send(element)
        }
        // Any exception from send, including cancellation, becomes a closed result that carries
        // that exception.
        return if (result.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(result.exceptionOrNull())
    }
}
