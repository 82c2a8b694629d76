package com.galdalor.android.identity

/**
 * Resets the message action state to [MessageAction.Dismiss] after a 3-second delay,
 * but only if [expectedState] is still the current state at that point.
 *
 * @param expectedState The message action state expected to be active after the delay.
 */
private suspend fun ContactsJourneyViewModel.resetStateAfterDelay(expectedState: MessageAction) {
    delayFor(3000L)
    // Checked after the wait, so a state set during the delay is not overwritten.
    if (_operationState.value == expectedState) {
        _operationState.value = MessageAction.Dismiss
    }
}
