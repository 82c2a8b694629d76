/*
 * A parcelable value holding a conversation id, one of three statuses and an optional string map.
 * writeToParcel writes the id, the status enum name, a presence flag, the entry count and then
 * each key and value in map order. ConversationStatusCreator, which reads parcels back, must
 * follow the same order. equals and hashCode use all three fields.
 */
package com.galdalor.android.retail.journey.rtc.models

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.identity.ConversationStatusCreator

public class ConversationStatus internal constructor(
    public val conversationId: String,
    public val status: Status,
    public val additions: Map<String, String>? = null,
) : Parcelable {

    public companion object {
        /**
         * toString returns the lowercase value (for example "ended"), while the parcel stores the
         * enum name ("Ended").
         */
        public enum class Status(public val value: String) {
            Assigned("assigned"),
            Ended("ended"),
            Resolved("resolved");

            override fun toString(): String {
                return value
            }
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ConversationStatus> =
            ConversationStatusCreator()
    }

    override fun toString(): String {
        return "ConversationStatus(conversationId=$conversationId, status=$status, additions=${additions})"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(conversationId)
        dest.writeString(status.name)
        val additions = additions
        // A flag of 0 stands for null, so an empty map is written differently: a 1 and then a
        // count of 0.
        if (additions == null) {
            dest.writeInt(0)
        } else {
            // Presence marker and entry count precede the entries
            dest.writeInt(1)
            dest.writeInt(additions.size)
            // Entries are written in the map's own iteration order, each key followed by its
            // value.
            for ((key, value) in additions) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationStatus) return false

        if (conversationId != other.conversationId) return false
        if (status != other.status) return false
        if (additions != other.additions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + status.hashCode()
        // A null map contributes 0. With id hash h and status hash s, the result is 31*(31*h+s)
        // plus the map's hash.
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }
}
