/*
 * Parcelable list position: writeToParcel writes index, first and last as three ints with booleans
 * as 1 or 0, and CREATOR reads them in that same order, treating any nonzero int as true.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

data class NotificationState(
    val index: Int,
    val first: Boolean = false,
    val last: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        out.writeInt(if (first) 1 else 0)
        out.writeInt(if (last) 1 else 0)
    }

    /**
     * The output label is ListPosition rather than the class name.
     */
    override fun toString(): String = "ListPosition(index=$index, first=$first, last=$last)"

    companion object CREATOR : Parcelable.Creator<NotificationState> {
        override fun createFromParcel(parcel: Parcel): NotificationState {
            return NotificationState(
                index = parcel.readInt(),
                first = parcel.readInt() != 0,
                last = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationState?> = arrayOfNulls(size)
    }
}
