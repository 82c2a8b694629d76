package com.galdalor.android.identity

import kotlinx.coroutines.delay

// Resets the display state once the delay has passed, unless it has changed meanwhile.
private suspend fun resetDisplayStateAfterDelay(contactFormViewModel: ContactFormViewModel, messageAction: MessageAction) {
    // The wait is 3000 ms, i.e. three seconds.
    delay(3000L)

    // A message posted during the wait replaces the state, so that newer message is left showing.
    if (contactFormViewModel.displayState.value == messageAction) {
        contactFormViewModel.displayState.value = MessageAction.Dismiss
    }
}
