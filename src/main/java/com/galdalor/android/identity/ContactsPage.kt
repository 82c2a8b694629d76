package com.galdalor.android.identity

/**
 * The private constructor limits construction. nextPageCursor may be null.
 */
data class ContactsPage private constructor(
    val contacts: List<Contact>,
    val nextPageCursor: PageLoader?
)
