package com.galdalor.android.identity

/**
 * The private constructor limits construction. nextPageCursor may be null.
 */
data class ContactsPage private constructor(
    val contacts: List<Contact>,
    val nextPageCursor: PageLoader?
) {

    /** How a contacts use case makes the page it answers with. */
    class Builder {
        var contacts: List<Contact> = emptyList()
        var nextPageCursor: PageLoader? = null

        fun build() = ContactsPage(contacts, nextPageCursor)
    }
}
