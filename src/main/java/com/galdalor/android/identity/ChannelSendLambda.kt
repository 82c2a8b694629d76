/*
 * Suspend callable that sends one fixed element to a channel when invoked; the scope argument is
 * unused and the send may suspend.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

internal class ChannelSendLambda(
    private val channel: SendChannel<Any?>,
    private val element: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.channel.send(this.element)
    }
}
