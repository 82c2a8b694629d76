/*
 * Parcelable value for a card's replacement state, with optional string additions. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order, or every later read shifts. Builder
 * gives mutable fields, all null by default, and build passes them to the constructor in field
 * order.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * The replacement state of a card: its [status] ("NotUnderReplacement", ...), the [reason], and the ids of the
 * card it replaces ([replacingId]) or is replaced by ([replacedById]).
 */
data class CardReplacement(
    val status: String?,
    val reason: String?,
    val replacingId: String?,
    val replacedById: String?,
    val additions: Map<String, String?>?,
) : Parcelable {

    /**
     * Nothing written is a file descriptor, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    /** Strings in field order, then the additions as a presence int, their count and key/value pairs. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(reason)
        parcel.writeString(replacingId)
        parcel.writeString(replacedById)
        val map = additions
        // A null map writes only the 0 flag. A present map, even an empty one, writes 1 and then
        // its size, so null and empty stay distinct after a round trip.
        if (map == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    class Builder {
        var status: String? = null
        var reason: String? = null
        var replacingId: String? = null
        var replacedById: String? = null
        var additions: Map<String, String?>? = null

        fun build() = CardReplacement(status, reason, replacingId, replacedById, additions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardReplacement> = object : Parcelable.Creator<CardReplacement> {
            override fun createFromParcel(parcel: Parcel): CardReplacement {
                val status = parcel.readString()
                val reason = parcel.readString()
                val replacingId = parcel.readString()
                val replacedById = parcel.readString()
                // Reads the flag, then size key/value pairs into a LinkedHashMap, which keeps the
                // write order. For example, {a=1, b=null} arrives as 1, 2, a, 1, b, null.
                val additions = if (parcel.readInt() == 0) null else LinkedHashMap<String, String?>().also { map ->
                    repeat(parcel.readInt()) { map[parcel.readString().orEmpty()] = parcel.readString() }
                }
                return CardReplacement(status, reason, replacingId, replacedById, additions)
            }

            override fun newArray(size: Int): Array<CardReplacement?> = arrayOfNulls(size)
        }
    }
}
