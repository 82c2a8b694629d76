package com.galdalor.android.identity

internal class ChannelSendLambda(
    private val channel: SendChannel<Any?>,
    private val element: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the channel accepts the element, null included.
        this.channel.send(this.element)
    }
}
