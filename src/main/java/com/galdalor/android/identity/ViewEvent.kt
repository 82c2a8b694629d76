package com.galdalor.android.identity

/** What the contact details ask their screen to do. */
sealed class ViewEvent {
    /** Edit the contact: open the contact form on it. */
    data class ContactSelected(val contact: Contact) : ViewEvent()

    /** The contact was deleted: leave its details. */
    object ContactDeleted : ViewEvent()
}
