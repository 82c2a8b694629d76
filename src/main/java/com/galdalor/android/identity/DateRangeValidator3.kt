/*
 * Limits picker dates to the days from startDate through limitDate, both included, with no lower
 * bound when startDate is null and limitDate defaulting to the day of construction. Each candidate
 * millisecond value is turned into a UTC day before comparing, and both bounds are written to the
 * Parcel.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class DateRangeValidator3 internal constructor(
    private val startDate: LocalDate?,
    private val limitDate: LocalDate = LocalDate.now(),
) : CalendarConstraints.DateValidator {

    override fun isValid(l: Long): Boolean {
        val date = Instant.ofEpochMilli(l).atZone(ZoneOffset.UTC).toLocalDate()

        val isBeforeCurrentDate = date.isBefore(limitDate)
        val isCurrentDate = date == limitDate
        if (!isBeforeCurrentDate && !isCurrentDate) {
            return false
        }

        // A start after the limit empties the range, so every day fails.
        if (startDate != null && startDate.isAfter(limitDate)) {
            return false
        }

        if (startDate != null && (date.isAfter(startDate).not() && startDate != date)) {
            return false
        }

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startDate)
        dest.writeSerializable(limitDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRangeValidator3> = DateRangeCreator5()
    }
}
