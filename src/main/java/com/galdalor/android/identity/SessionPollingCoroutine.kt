/*
 * Sends a scroll to position 0, waits 300 ms, then publishes content display state.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.delay

suspend fun ContactsViewModel.scrollToTopAndShowContent() {
    eventChannel.send(ContactsViewModel.ScrollCommand.ScrollToPosition(0))
    delay(300)
    publishDisplayState(DisplayState.Content(journeyConfiguration.displayData()))
}
