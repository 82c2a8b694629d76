package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * The fee of a card replacement: its [amount] and any extra server fields ([additions]).
 */
data class Fee2(val amount: Amount2, val additions: Map<String, String>? = null) : Parcelable {

    override fun describeContents(): Int = 0

    /** Amount first, then the additions as a presence int, their count and key/value pairs (see [MapParcelCreator]). */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        amount.writeToParcel(parcel, flags)
        val map = additions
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
        var amount: Amount2? = null
        var additions: Map<String, String>? = null

        /** Throws IllegalArgumentException when no amount was set. */
        fun build(): Fee2 = Fee2(requireNotNull(amount) { "amount is required" }, additions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fee2> = MapParcelCreator() as Parcelable.Creator<Fee2>
    }
}
