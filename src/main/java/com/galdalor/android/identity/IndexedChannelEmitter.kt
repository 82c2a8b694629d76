package com.galdalor.android.identity

/**
 * This collector forwards each upstream value with a fixed [index] and yields after every send.
 */
internal class IndexedChannelEmitter(
    private val channel: EventChannel<IndexedEntry<Any?>>,
    private val index: Int,
) : ValueFlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.send(IndexedEntry(index, value))
        // Yielding after each send gives other coroutines, such as the other flows' collectors, a
        // chance to run.
        yield()
    }
}
