/*
 * Carries a payment schedule's dates, frequency and payment counts, and flattens them into a
 * Parcel. ScheduleViewDataCreator must read the fields in exactly the order writeToParcel writes
 * them, and the @JvmOverloads constructor lets Java callers omit remainingNumberOfPayments.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ScheduleViewData @JvmOverloads constructor(
    val startDate: Date,
    val endDate: Date?,
    val nextExecutionDate: Date?,
    val frequency: String,
    val numberOfPayments: Int?,
    val remainingNumberOfPayments: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Dates go in as Serializable, so a null endDate or nextExecutionDate is written and read
        // back as null without a flag.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeSerializable(nextExecutionDate)
        dest.writeString(frequency)
        // A leading 1/0 marks whether the nullable value follows
        numberOfPayments?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        remainingNumberOfPayments?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleViewData> = ScheduleViewDataCreator()
    }
}

/** Reads a [ScheduleViewData] back in the order [ScheduleViewData.writeToParcel] wrote it. */
internal class ScheduleViewDataCreator : Parcelable.Creator<ScheduleViewData> {
    /**
     * Each nullable count is read as a flag and then, only when the flag is 1, the value: 12
     * payments are stored as 1 then 12, null as just 0.
     */
    override fun createFromParcel(parcel: Parcel): ScheduleViewData = ScheduleViewData(
        startDate = parcel.readSerializable() as Date,
        endDate = parcel.readSerializable() as Date?,
        nextExecutionDate = parcel.readSerializable() as Date?,
        frequency = parcel.readString().orEmpty(),
        numberOfPayments = if (parcel.readInt() == 1) parcel.readInt() else null,
        remainingNumberOfPayments = if (parcel.readInt() == 1) parcel.readInt() else null,
    )

    override fun newArray(size: Int): Array<ScheduleViewData?> = arrayOfNulls(size)
}
