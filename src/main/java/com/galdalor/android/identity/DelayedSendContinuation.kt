package com.galdalor.android.identity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 200 ms, then sends the recreate effect to the view model's event channel.
internal class DelayedSendContinuation(
    private val channelOwner: LocaleSelectorViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    delay(200L)
    // Runs only after the 200 ms wait has returned.
    LocaleSelectorViewModel.eventsOf(channelOwner).send(RecreateEffect)
}
}
