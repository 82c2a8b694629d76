package com.galdalor.android.identity

// Asks the view to recreate itself by sending a recreate effect through the events channel.
private suspend fun LocaleSelectorViewModel.sendEventSuspend() {
    // Suspends while the channel cannot take the effect yet.
    events.send(RecreateEffect)
}
