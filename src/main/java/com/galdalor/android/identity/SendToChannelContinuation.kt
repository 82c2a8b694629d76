/*
 * Sends one stored element into a channel, suspending until the channel accepts it.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.Channel

class SendToChannelContinuation<T>(
    private val channel: Channel<T>,
    private val element: T
) {

    internal suspend fun sendToChannel() {
        this.channel.send(element)
    }
}
