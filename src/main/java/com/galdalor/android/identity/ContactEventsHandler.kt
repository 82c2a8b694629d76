package com.galdalor.android.identity

/** Handles a contact chosen in the contact list: opens its details. */
fun interface ContactEventsHandler {
    fun handle(contact: Contact)
}
