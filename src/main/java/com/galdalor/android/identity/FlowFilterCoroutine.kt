/*
 * Builds a producer body forwarding channel elements while predicate holds.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

public fun <T> ReceiveChannel<T>.takeWhileProducer(
    predicate: suspend (T) -> Boolean,
): suspend ProducerScope<T>.() -> Unit = {
    for (element in this@takeWhileProducer) {
        // The first failing element is consumed but never sent.
        if (!predicate(element)) break
        send(element)
    }
}
