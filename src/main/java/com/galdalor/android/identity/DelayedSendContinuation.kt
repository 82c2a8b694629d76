package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 200 ms, then sends the recreate effect to the view model's event channel.
internal suspend fun CoroutineScope.DelayedSendContinuation(channelOwner: LocaleSelectorViewModel) {
    delay(200L)
    // Runs only after the 200 ms wait has returned.
    LocaleSelectorViewModel.eventsOf(channelOwner).send(RecreateEffect)
}
