/*
 * A Parcelable conversation identifier made of a required id and an optional string map of
 * additions. It is created only through its Builder, whose build throws IllegalStateException when
 * the id is null. Equality and hash code cover both fields, and a null additions map stays
 * distinct from an empty one, both in equals and when parceled.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

class ConversationId private constructor(val id: String, val additions: Map<String, String>? = null) :
    Parcelable {

    class Builder constructor() {
        var id: String? = null
        var additions: Map<String, String>? = null
        fun build() = ConversationId(id ?: error("ConversationId must not be empty"), additions)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ConversationId) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (additions != other.additions) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Example: with null additions the hash is id.hashCode(); with a map it is 31 times that
        // plus the map's hash.
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "ConversationId(id=$id, additions=$additions)"

    /**
     * Parcel data is read back by position, so this order is the format: the id first, then the
     * additions flag and entries.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        val additions = additions
        if (additions == null) {
            out.writeInt(0)
        } else {
            // presence flag, then entry count, then each key/value pair
            out.writeInt(1)
            out.writeInt(additions.size)
            for ((key, value) in additions) {
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationId> = ConversationIdCreator()
    }
}
