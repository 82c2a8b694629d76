package com.galdalor.android.retail.journey.accountstatements.filter

import com.google.android.material.datepicker.CalendarConstraints

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

import kotlinx.parcelize.Parcelize

/**
 * This class implements [CalendarConstraints.DateValidator] and determines which dates to enable
 * or disable in the date picker.
 *
 * @property startDate The start date.
 * @property limitDate The end date of the range, defaulting to [LocalDate.now].
 */
@Parcelize
internal class LocalDateValidatorPointForward(
    private val startDate: LocalDate?,
    private val limitDate: LocalDate = LocalDate.now(),
) : CalendarConstraints.DateValidator {

    /**
     * Tests if a date in milliseconds is valid. If [startDate] is `null` then it is assumed
     * that [timeInMillis] is the [startDate] so we use it as [startDate],
     * so a range can be created between it and [LocalDateValidatorPointForward.limitDate].
     *
     * @param timeInMillis - [Long] value representing the time in milliseconds since
     * January 1, 1970 00:00:00.0 UTC to check for validity.
     * @return `true` if [timeInMillis] is within the range of
     * [startDate, limitDate] inclusive. Otherwise, returns `false`.
     */
    override fun isValid(timeInMillis: Long): Boolean {
        // Converting in UTC, not the device zone, keeps each millis value on the same calendar day
        // on every device.
        val selectedDate = Instant.ofEpochMilli(timeInMillis).atZone(ZoneOffset.UTC).toLocalDate()
        val selectedDateWithInRange =
            selectedDate.isBefore(limitDate) || selectedDate == limitDate

        // An inverted range enables no day at all.
        if (startDate != null && startDate.isAfter(limitDate)) {
            return false
        }

        // Inclusive at both ends: a start three days before the limit enables exactly four days;
        // with no start, every day up to the limit.
        return !(startDate != null && !selectedDate.isAfter(startDate) && startDate != selectedDate) && selectedDateWithInRange
    }
}
