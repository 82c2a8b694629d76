package com.galdalor.android.identity

/** The contacts of the list under one heading: the first letter of their names, or "#". */
data class ContactSection(val key: String, val contacts: List<Contact>)
