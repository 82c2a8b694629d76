package com.galdalor.android.identity

import android.os.Parcelable
import com.galdalor.android.retail.journey.contacts.ContactAccount
import kotlinx.parcelize.Parcelize

/**
 * An unsaved contact model.
 */
@Parcelize
public class UnsavedContact private constructor(
    /**
     * Contact name.
     */
    public val name: String,
    /**
     * Contact account, see [ContactAccount] for more information.
     */
    public val account: ContactAccount
) : Parcelable {

    /**
     * Equality and hash use only name and account, so two builds from the same values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnsavedContact) return false
        if (name != other.name) return false
        if (account != other.account) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + account.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnsavedContact(name=$name, account=$account)"
    }

    /**
     * Builder for [UnsavedContact].
     */
    public class Builder {

        /**
         * Specifies the name of the contact.
         */
        public var name: String? = null

        /**
         * Specifies the contact account, see [ContactAccount] for more information.
         */
        public var account: ContactAccount? = null

        /**
         * Builds a new [UnsavedContact] with the initialized [name] and [account] properties.
         *
         * @return a new [UnsavedContact].
         */
        public fun build(): UnsavedContact {
            // Throws IllegalStateException when name or account is unset; an empty name is
            // accepted. The locals take a non-null snapshot of the mutable properties.
            val name = checkNotNull(name) { "Contact must have a name" }
            val account = checkNotNull(account) { "Contact must have an account" }
            return UnsavedContact(name, account)
        }
    }
}
