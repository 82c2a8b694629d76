/*
 * Sends a DisplaySoftKeyboardState carrying the captured flag to the owner's pageChannel,
 * suspending while the channel cannot accept it.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal class SendEnabledCoroutine(private val owner: ContactsJourneyViewModel, private val enabled: Boolean) {
    suspend operator fun CoroutineScope.invoke() =
        owner.pageChannel.send(DisplaySoftKeyboardState(enabled))
}
