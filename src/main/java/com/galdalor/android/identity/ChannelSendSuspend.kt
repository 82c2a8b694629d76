/*
 * Sends a NavigateCloseEvent on the view model's event channel, suspending until the channel
 * accepts it.
 */
package com.galdalor.android.identity

internal suspend fun ChannelSendSuspend(owner: ScreenEntryViewModel) {
    owner.eventChannel.send(ExitNavigationEvent.NavigateCloseEvent)
}
