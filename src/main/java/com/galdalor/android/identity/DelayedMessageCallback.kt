/*
 * Waits the receiver's delay, stores the message, then passes it to callback.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.delay

suspend fun MessageDelayer.deliverDelayedMessage(message: String) {
    delay(delay)
    this.message = message
    callback(message)
}
