/*
 * Wraps the view model's contact in ContactSelected and sends it through eventChannel.
 */
package com.galdalor.android.identity

private suspend fun ContactDetailsViewModel.sendContactSelected() {
    eventChannel.send(ContactSelected(contact))
}
