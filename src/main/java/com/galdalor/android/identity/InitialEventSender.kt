/*
 * Queues a scroll-to-position-0 command, suspending while the channel is full.
 */
package com.galdalor.android.identity

private suspend fun ContactsViewModel.sendInitialScroll() = eventChannel.send(
    ContactsViewModel.ScrollCommand.ScrollToPosition(0)
)
