package com.galdalor.android.identity

import kotlinx.coroutines.delay

/**
 * Waits 300 milliseconds, then shows a [MessageAction.WithoutAction] built from the
 * journey configuration.
 */
public suspend fun ContactsJourneyViewModel.delayedRefresh() {
    // This suspends the caller for 300 ms before the message is shown.
    delay(300)
    showDisplay(
        MessageAction.WithoutAction(journeyConfiguration.message)
    )
}
