/*
 * Launches a coroutine that sends one ConsentEvent to eventChannel and returns its Job.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.sendEvent(eventBroadcaster: EventBroadcaster, event: ConsentEvent) = launch {
    eventBroadcaster.eventChannel.send(event)
}
