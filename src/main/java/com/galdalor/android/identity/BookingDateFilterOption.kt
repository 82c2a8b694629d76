package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

/**
 * The booking-date filter of the transactions list: a date range whose missing bound is open.
 * Empty when both bounds are null; the clearer is that empty option.
 */
public data class BookingDateFilterOption(
    public val minDate: LocalDate?,
    public val maxDate: LocalDate?,
) : FilterOption {

    override fun id(): String = "BB_BookingDateFilterOption"

    override fun isEmpty(): Boolean = minDate == null && maxDate == null

    override fun getClearer(): FilterOption = BookingDateFilterOption(null, null)

    override fun describeContents(): Int = 0

    // Each bound is written as an ISO date string, or null when open.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(minDate?.toString())
        dest.writeString(maxDate?.toString())
    }

    public class Builder {
        public var minDate: LocalDate? = null
        public var maxDate: LocalDate? = null

        public fun build(): BookingDateFilterOption = BookingDateFilterOption(minDate, maxDate)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BookingDateFilterOption> = object : Parcelable.Creator<BookingDateFilterOption> {
            override fun createFromParcel(source: Parcel): BookingDateFilterOption = BookingDateFilterOption(
                source.readString()?.let(LocalDate::parse),
                source.readString()?.let(LocalDate::parse),
            )

            override fun newArray(size: Int): Array<BookingDateFilterOption?> = arrayOfNulls(size)
        }
    }
}

public fun bookingDateFilterOption(block: BookingDateFilterOption.Builder.() -> Unit): BookingDateFilterOption =
    BookingDateFilterOption.Builder().apply(block).build()
