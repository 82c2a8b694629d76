package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.form.ContactFormScreen

internal class ContactFormItemsCollector(private val screen: ContactFormScreen) {

    // Consumes every state sent through the channel and reacts to AllState items
    suspend fun collect() {
        // collect() returns only once this channel is closed; items other than AllState are
        // skipped.
        for (item in screen.contactsFormSpecification
                .stateChannel()) {
            if (item is AllState) {
                screen.isStateEmpty()
            }
        }
    }
}
