package com.galdalor.android.identity

/**
 * Dispatches the [DefaultState3] event to the event channel of [SessionDetailsViewModel].
 */
suspend fun SessionDetailsViewModel.sendSignal() {
    // send suspends until the channel accepts the signal.
    eventChannel.send(DefaultState3)
}
