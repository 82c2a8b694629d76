/*
 * Asks the contacts list to scroll to index 0 via eventChannel.
 */
package com.galdalor.android.identity

internal suspend fun ContactsViewModel.sendScrollCommand() {
    eventChannel.send(
        ContactsViewModel.ScrollCommand.ScrollToPosition(
            index = 0
        )
    )
}
