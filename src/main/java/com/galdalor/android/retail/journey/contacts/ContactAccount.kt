/*
 * Holds an immutable list of account identifiers. Instances are made only through
 * ContactAccountBuilder, which rejects any list where an Identifier.type repeats. Equality and
 * hashing compare the lists in order, so the same identifiers in a different order give unequal
 * accounts. Parcelling writes the count and then each identifier's value and type name, and the
 * CREATOR objects must read them back in that same order.
 */
package com.galdalor.android.retail.journey.contacts

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.identity.ContactAccountCreator

/**
 * A class that represents a contact's account details in the [Contact]'s list of accounts
 * Instances of this class are immutable and contain a list of identifiers with unique
 * [Identifier.type].
 */
class ContactAccount private constructor(val identifiers: List<Identifier>) : Parcelable {

    /**
     * Describes the basic constituents of an account identifier.
     */
    class Identifier(val value: String, val type: Type) : Parcelable {

        enum class Type {
            ACCOUNT_NUMBER, IBAN, PHONE_NUMBER, EMAIL,
        }

        override fun describeContents(): Int {
            // Zero means the parcel holds no file descriptors.
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Identifier) return false
            if (value != other.value) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            // Hash and equality use the same two fields, so equal identifiers always give the same
            // hash.
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Identifier(value=$value, type=$type)"
        }

        /**
         * Writes the value and then the enum name as two strings, and ContactIdentifierCreator
         * must read them back in this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
            out.writeString(type.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Identifier> = ContactIdentifierCreator()
        }
    }

    /**
     * Identifiers can be set freely, and the uniqueness check runs only when build() is called.
     */
    class ContactAccountBuilder {
        var identifiers: List<Identifier> = emptyList()

        // Returns the given list unchanged once every identifier type is known to occur only once.
        private fun requireUniqueTypes(list: List<Identifier>): List<Identifier> = list
            .apply {
                // distinctBy keeps one entry per type, so a shorter result means a repeated type.
                // For example, [IBAN, EMAIL, IBAN] gives 2 against 3, and check throws
                // IllegalStateException.
                check(list.distinctBy { it.type }.size == list.size) {
                    "All the identifier types must be unique in the list."
                }
            }

        /**
         * An empty list passes the check and yields an account with no identifiers.
         */
        fun build() = ContactAccount(requireUniqueTypes(identifiers))
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactAccount) return false
        val account = other
        // List equality is order-sensitive and calls Identifier.equals on each element.
        if (identifiers != account.identifiers) return false
        return true
    }

    override fun hashCode(): Int {
        val result: Int = identifiers.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactAccount(identifiers=$identifiers)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first so the reader knows how many identifiers follow.
        out.writeInt(identifiers.size)
        for (identifier in identifiers) {
            identifier.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactAccount> = ContactAccountCreator()
    }
}
