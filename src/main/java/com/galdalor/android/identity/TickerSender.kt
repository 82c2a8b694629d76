/*
 * Sends Unit on the producer's channel once after initialDelay and then again after every delay,
 * until the calling coroutine is cancelled.
 */
package com.galdalor.android.identity

internal class TickerSender(
    private val initialDelay: Long,
    private val delay: Long
) {

    suspend fun start(
        producer: SendingChannel
    ) {
        delayFor(initialDelay)
        while (true) {
            producer.channel.send(Unit)
            delayFor(delay)
        }
    }
}
