/*
 * Provides a sealed Parcelable wrapper whose only case, IntValue, writes its single Int and reads
 * it back through CREATOR in the same order.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.IntRange

sealed class ParcelableValue : Parcelable {

    /**
     * IntRange(from = 0) is a lint hint; neither this constructor nor createFromParcel checks the
     * value.
     */
    class IntValue(@IntRange(from = 0) val value: Int) : ParcelableValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(value)
        }

        companion object {
            /**
             * JvmField turns CREATOR into a static field, which is where Android's parcel code
             * looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<IntValue> = object : Parcelable.Creator<IntValue> {
                override fun createFromParcel(parcel: Parcel): IntValue = IntValue(parcel.readInt())
                override fun newArray(size: Int): Array<IntValue?> = arrayOfNulls(size)
            }
        }
    }
}
