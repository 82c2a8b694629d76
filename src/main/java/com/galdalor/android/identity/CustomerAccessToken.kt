/*
 * Holds a conversation token plus an optional string map of additions, and compares and hashes by
 * both. It also writes itself to a Parcel for CREATOR to read back.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

class CustomerAccessToken internal constructor(
    val conversationToken: String,
    val additions: Map<String, String>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A null additions map equals only another null map, so an empty map is a different value.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is CustomerAccessToken) {
            return false
        }
        val other = obj as CustomerAccessToken
        if (conversationToken != other.conversationToken) {
            return false
        }
        return if (additions != other.additions) {
            false
        } else true
    }

    /**
     * Example: token "a" hashes to 97, so with null additions the result is 97 * 31 + 0 = 3007.
     */
    override fun hashCode(): Int {
        val hashCode = conversationToken.hashCode() * 31
        val map = additions
        return hashCode + (map?.hashCode() ?: 0)
    }

    override fun toString(): String =
        ParcelFieldWriter.appendLast(
            StringBuilder("CustomerAccessToken(conversationToken=").append(conversationToken).append(", additions="),
            additions,
            ')'
        )

    /**
     * Parcel fields carry no names, so the reader must take them in this exact order: the token,
     * then the marker, then each key followed by its value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conversationToken)
        // 0 marks absent additions; otherwise the helper writes the marker 1 and hands back the entries
        if (additions == null) {
            out.writeInt(0)
            return
        }
        val mapIterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, additions.entries)
        while (mapIterator.hasNext()) {
            val stringEntry = mapIterator.next() as Map.Entry<String, String>
            out.writeString(stringEntry.key)
            out.writeString(stringEntry.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerAccessToken> = StringMapParcelCreator4()
    }
}
