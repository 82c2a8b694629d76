package com.galdalor.android.identity

import kotlinx.coroutines.delay

// Dismisses the shown message after a delay, unless the state changed in the meantime.
internal class ResetStateAfterDelay(
    private val owner: ContactDetailsViewModel,
    private val expectedState: MessageAction
) {
    suspend fun run() {
        delay(3000L)
        // Checked after the wait so that a newer message is not dismissed early.
        if (owner.displayState.value == expectedState) {
            owner.displayState.value =
                MessageAction.Dismiss
        }
    }
}
