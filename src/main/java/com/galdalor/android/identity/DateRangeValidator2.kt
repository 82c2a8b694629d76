/*
 * Decides which days a Material date picker lets the user pick. A day passes when its UTC calendar
 * date is on or before limitDate and, if startDate is set, on or after startDate. Both bounds are
 * inclusive, and limitDate defaults to the current date when the validator is built. The two
 * bounds cross a Parcel as serializable values, written and read in the same order.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class DateRangeValidator2(
    private val startDate: LocalDate?,
    private val limitDate: LocalDate = LocalDate.now(),
) : CalendarConstraints.DateValidator {

    companion object CREATOR : Parcelable.Creator<DateRangeValidator2> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidator2 {
            // Reads in the order writeToParcel wrote: startDate, which may be null, then
            // limitDate.
            val startDate = parcel.readSerializable() as LocalDate?
            val endDate = parcel.readSerializable() as LocalDate

            return if (startDate != null) {
                DateRangeValidator2(startDate, endDate)
            } else {
                DateRangeValidator2(null, endDate)
            }
        }

        override fun newArray(size: Int): Array<DateRangeValidator2?> {
            return arrayOfNulls(size)
        }
    }

    override fun isValid(
        date: Long,
    ): Boolean {
        // The picker's epoch millis are read as a UTC date, so the chosen day does not shift with
        // the device's time zone.
        val isWithinLimitDate = Instant.ofEpochMilli(date).atZone(
            ZoneOffset.UTC,
        ).toLocalDate().isBefore(
            limitDate,
        ) || Instant.ofEpochMilli(date).atZone(ZoneOffset.UTC).toLocalDate() == limitDate
        return if (startDate == null) {
            isWithinLimitDate
        } else {
            // A start later than the limit leaves no day that could pass, so every date is
            // rejected.
            if (startDate.isAfter(limitDate)) {
                return false
            }
            // Rejects days before startDate, while the start day itself is kept.
            if (!Instant.ofEpochMilli(date).atZone(ZoneOffset.UTC).toLocalDate().isAfter(
                    startDate,
                ) && startDate != Instant.ofEpochMilli(date).atZone(ZoneOffset.UTC).toLocalDate()
            ) {
                return false
            }
            isWithinLimitDate
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(limitDate)
    }
}
