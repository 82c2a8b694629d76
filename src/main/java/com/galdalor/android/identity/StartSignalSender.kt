/*
 * Pushes a visible soft-keyboard state onto the view model's page channel, suspending until the
 * channel accepts it.
 */
package com.galdalor.android.identity

internal class StartSignalSender(private val viewModel: ContactsJourneyViewModel) {

    suspend operator fun invoke() {
        ContactsJourneyViewModel.getPageChannelOf(viewModel).send(DisplaySoftKeyboardState(isVisible = true))
    }
}
