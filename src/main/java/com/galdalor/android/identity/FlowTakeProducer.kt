/*
 * Builds a producer body that skips the first count channel elements and sends every later one;
 * negative count fails.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

public fun <T> ReceiveChannel<T>.dropProducer(count: Int): suspend ProducerScope<T>.() -> Unit = {
    require(count >= 0) { "Requested element count $count is less than zero." }
    var remaining = count
    if (remaining > 0) {
        // Skip the first elements without sending them
        for (element in this@dropProducer) {
            // For count 2, two elements are consumed, then the loop breaks and sending starts from
            // the third.
            remaining--
            if (remaining == 0) break
        }
    }
    for (element in this@dropProducer) {
        send(element)
    }
}
