/*
 * Makes `Pocket` parcelable by hand. `writeToParcel` writes four strings, then the balance, then
 * an int flag followed by the goal only when it is present. `PocketCreator` reads in that same
 * order, turning null strings into empty ones. It reads a goal only when the flag is 1.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

data class Pocket(
    val id: String,
    val arrangementId: String,
    val name: String,
    val icon: String,
    val balance: CurrencyAmount,
    val goal: PocketGoal? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pocket> = PocketCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(id)
        parcel.writeString(arrangementId)
        parcel.writeString(name)
        parcel.writeString(icon)
        // The balance is written by `CurrencyAmount` itself and read back by
        // `CurrencyAmount.CREATOR`, so those two must agree on layout.
        balance.writeToParcel(parcel, flags)
        // The `let` block yields Unit, never null, so the `run` branch runs only when `goal` is
        // null.
        goal?.let {
            parcel.writeInt(1)
            goal.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}

/** Reads a [Pocket] back in the order [Pocket.writeToParcel] wrote it. */
internal class PocketCreator : Parcelable.Creator<Pocket> {
    /**
     * Any change to the field order in `writeToParcel` must be repeated here, or every later read
     * is misaligned.
     */
    override fun createFromParcel(parcel: Parcel): Pocket = Pocket(
        id = parcel.readString().orEmpty(),
        arrangementId = parcel.readString().orEmpty(),
        name = parcel.readString().orEmpty(),
        icon = parcel.readString().orEmpty(),
        balance = CurrencyAmount.CREATOR.createFromParcel(parcel),
        goal = if (parcel.readInt() == 1) PocketGoal.CREATOR.createFromParcel(parcel) else null,
    )

    override fun newArray(size: Int): Array<Pocket?> = arrayOfNulls(size)
}
