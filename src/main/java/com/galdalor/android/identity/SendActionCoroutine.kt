/*
 * Sends ExitNavigationEvent.NavigateBackEvent to the owner's event channel, suspending until the
 * channel accepts it.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal class SendActionCoroutine(
    private val owner: ScreenEntryViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.eventChannel.send(ExitNavigationEvent.NavigateBackEvent)
    }
}
