package com.galdalor.android.identity

import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects the flow at [flowIndex] and forwards each value together with its index to [channel].
 * The channel is closed once every flow counted by [activeCount] has finished.
 */
internal suspend fun collectFlow(
    flows: Array<ValueFlow<Any?>>,
    flowIndex: Int,
    activeCount: AtomicInteger,
    channel: EventChannel<IndexedEntry<Any?>>,
) {
    // The decrement sits in finally, so a flow that fails or is cancelled still counts as finished
    // and cannot hold the channel open.
    try {
        flows[flowIndex].collect(IndexedChannelEmitter(channel, flowIndex))
    } finally {
        // When the last flow completes, the count will reach zero
        if (activeCount.decrementAndGet() == 0) {
            channel.close()
        }
    }
}
