package com.galdalor.android.identity

/** Opens the contact form of the contacts journey for a new contact. */
fun interface AddContactRouter {
    fun openAddContact()
}
