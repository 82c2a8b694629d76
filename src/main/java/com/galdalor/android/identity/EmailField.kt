package com.galdalor.android.identity

/**
 * One entry of the user's profile as the personal information screen lists it: an e-mail address, a phone number or a
 * postal address, with its key, its type (home, work…), the value shown and whether it is the primary one.
 */
interface EmailField {
    val key: String
    val type: String
    val email: String
    val isPrimary: Boolean

    /** What the lists sort by (descending): the primary entry first. */
    val sortKey: Boolean
        get() = isPrimary

    /** The edit e-mail screen's names for the address and the primary flag. */
    val emailAddress: String get() = email
    val address: String get() = email
    /** The edit phone number screen's name for a number. */
    val number: String get() = email
    val isEdited: Boolean get() = isPrimary
    fun isPrimaryEntry(): Boolean = isPrimary
}
