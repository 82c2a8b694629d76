package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sends an event to a channel after an optional delay, this function runs asynchronously.
 */
private fun CoroutineScope.sendDelayed(
    delayMillis: Long?,
    eventSender: EventSender,
    event: DelayedEvent
) = launch {
    // A null delay sends at once.
    delayMillis?.let { delay(it) }
    eventSender.eventsOf.send(event)
}
