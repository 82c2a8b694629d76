/*
 * Date-picker validator that accepts days no later than a limit date and, when one is given, no
 * later than a start date. It can be parcelled so the picker can restore it.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class DateRangeValidator(
    private val startDate: LocalDate?,
    private val limitDate: LocalDate = LocalDate.now()
) : CalendarConstraints.DateValidator {

    // A date is valid when it is not after the limit date and, if a start date is set, not after it either.
    override fun isValid(millis: Long): Boolean {
        // Millis are read in UTC so the calendar day does not shift with the device's time zone.
        val date = Instant.ofEpochMilli(millis)
            .atZone(ZoneOffset.UTC).toLocalDate()
        // With limit 5 June and start 2 June, 1 and 2 June pass. 3 June fails the start check, and
        // 6 June fails the limit check.
        return (date.isBefore(limitDate) || date == limitDate) &&
                if (startDate != null) {
                    // A start date later than the limit rejects every date. For example, with
                    // start 10 June and limit 5 June, 3 June is rejected.
                    if (startDate.isAfter(limitDate)) {
                        return false
                    }
                    (date.isBefore(startDate) || startDate == date)
                } else {
                    true
                }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: start date first, then
        // limit date.
        out.writeSerializable(startDate)
        out.writeSerializable(limitDate)
    }

    companion object CREATOR : Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidator {
            return DateRangeValidator(
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate,
            )
        }

        override fun newArray(size: Int): Array<DateRangeValidator?> {
            return arrayOfNulls(size)
        }
    }
}
