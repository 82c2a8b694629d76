package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a push notification routes to: the [destination] journey and the [arguments] it opens with.
 * Parcelled in the order [ParcelableMapCreator2] reads: destination, presence flag of the map, its
 * size, then each key and value.
 */
data class JourneyArgsSource(
    val destination: String?,
    val arguments: Map<String, Any?>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destination)
        if (arguments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(arguments.size)
            arguments.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeValue(value)
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<JourneyArgsSource> =
            ParcelableMapCreator2() as Parcelable.Creator<JourneyArgsSource>
    }
}
