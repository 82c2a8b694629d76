/*
 * Holds a contact as a parcelable value made of an id, a name and a ContactAccount, and compares
 * contacts field by field. The parcel holds id, then name, then the account's own parcel data.
 * CREATOR, built from ContactParcelCreator, restores instances from parcels.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.retail.journey.contacts.ContactAccount

class Contact(
    val id: String,
    val name: String,
    val account: ContactAccount
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (account != other.account) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // This is the usual multiply-by-31 mix over the same three fields that equals compares, so
        // equal contacts always get equal hashes.
        result = 31 * result + name.hashCode()
        result = 31 * result + (account.hashCode())
        return result
    }

    override fun toString() = "Contact(id=$id, name=$name, account=$account)"

    /**
     * The write order is the parcel layout, so CREATOR has to read the fields back in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        account.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = ContactParcelCreator()
    }
}
