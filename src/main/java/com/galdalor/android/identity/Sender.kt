/*
 * Parcelable data class holding one name, which is written as a single string and read back by
 * CREATOR.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the sender's name.
 */
public data class Sender private constructor(
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * Implementation of [Parcelable.Creator].
     */
    public companion object CREATOR : Parcelable.Creator<Sender> {

        /**
         * A null string read from the parcel becomes an empty name.
         */
        override fun createFromParcel(parcel: Parcel): Sender = Sender(parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<Sender?> = arrayOfNulls(size)
    }
}
