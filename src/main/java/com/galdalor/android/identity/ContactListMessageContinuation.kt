/*
 * Runs one suspended step for a contact list screen: it reads the screen's transient message
 * observer and its view model's flag state, and has the observer collect transient messages
 * against the given view.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.retail.journey.contacts.TransientMessageStateObserver
import com.galdalor.android.retail.journey.contacts.list.ContactListScreen

internal class ContactListMessageContinuation(
    private val screen: ContactListScreen,
    private val view: View,
) {

    suspend fun invoke() {
        val observer: TransientMessageStateObserver = ContactListScreen.getTransientMessageObserverOf(screen)
        observer.collectTransientMessages(
            view = view,
            flagState = ContactListScreen.getViewModelOf(screen).flagState
        )
    }
}
