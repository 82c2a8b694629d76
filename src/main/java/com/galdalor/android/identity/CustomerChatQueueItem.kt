/*
 * Holds a chat queue's id, public name and an optional string map, and carries them across a
 * Parcel. writeToParcel and createFromParcel must keep the same order: id, public name, a 0/1 flag
 * for the map, then its size and key/value pairs. equals and hashCode use all three fields.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * Customer chat queue item with optional additional fields.
 *
 * @property id ID of the queue item.
 * @property publicName The public name of the queue.
 * @property additions Additional fields.
 */
class CustomerChatQueueItem
/**
 * The private constructor leaves createFromParcel as the only place here that builds instances.
 */
private constructor(val id: String, val publicName: String, val additions: Map<String, String>? = null) :
    Parcelable {

    /** @suppress */
    override fun describeContents(): Int {
        return 0
    }

    /** @suppress */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(publicName)
        // A null map writes just the flag 0 and is read back as null. An empty map writes 1 and
        // then 0, and is read back as an empty map.
        if (additions == null) {
            out.writeInt(0)
        } else {
            // Presence marker, entry count, then each key and value
            out.writeInt(1)
            out.writeInt(additions.size)
            // Pairs go out in the map's iteration order. Reading them into a LinkedHashMap keeps
            // that order, so {"a":"1","b":"2"} comes back as the same ordered map.
            for ((key, value) in additions) {
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    /** @suppress */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerChatQueueItem) return false

        if (id != other.id) return false
        if (publicName != other.publicName) return false
        if (additions != other.additions) return false

        return true
    }

    /** @suppress */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + publicName.hashCode()
        // A null map and an empty map both add 0 here, yet equals still tells them apart.
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    /** @suppress */
    override fun toString(): String {
        return "CustomerChatQueueItem(id=$id, publicName=$publicName, additions=$additions)"
    }

    /** @suppress */
    companion object CREATOR : Parcelable.Creator<CustomerChatQueueItem> {

        /** @suppress */
        override fun createFromParcel(source: Parcel): CustomerChatQueueItem {
            return CustomerChatQueueItem(
                id = source.readString()!!,
                publicName = source.readString()!!,
                additions = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val map = LinkedHashMap<String, String>(size)
                    repeat(size) {
                        // The key is read before the value because set arguments are evaluated
                        // left to right. A null string read here throws NullPointerException.
                        map[source.readString()!!] = source.readString()!!
                    }
                    map
                },
            )
        }

        /** @suppress */
        override fun newArray(size: Int): Array<CustomerChatQueueItem?> {
            return arrayOfNulls(size)
        }
    }
}
