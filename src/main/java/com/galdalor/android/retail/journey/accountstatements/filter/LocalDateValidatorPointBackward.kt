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
 * @property startDate The latest date that is enabled, or `null` to enable all dates
 * up to [limitDate].
 * @property limitDate The end date of the range, defaulting to [LocalDate.now].
 */
@Parcelize
class LocalDateValidatorPointBackward(
    private val startDate: LocalDate?,
    private val limitDate: LocalDate = LocalDate.now(),
) : CalendarConstraints.DateValidator {

    /**
     * Tests if [timeInMillis] is valid. If [startDate] is `null` then it is assumed that
     * [timeInMillis] is the [startDate] so we use it as [startDate]
     * so a range can be created between it and [LocalDateValidatorPointBackward.limitDate].
     *
     * Returns `true` if [timeInMillis] is on or before both [startDate] and [limitDate].
     * Otherwise, returns `false`. Always returns `false` if [startDate] is after [limitDate].
     *
     * @param timeInMillis - [Long] value representing the time in milliseconds since
     * January 1, 1970 00:00:00.0 UTC to check for validity.
     */
    override fun isValid(timeInMillis: Long): Boolean {
        // Converting in UTC, not the device zone, maps the same millis to the same calendar day on
        // every device.
        val selectedDate = Instant.ofEpochMilli(timeInMillis).atZone(ZoneOffset.UTC).toLocalDate()
        val selectedDateWithInRange =
            selectedDate.isBefore(limitDate) || selectedDate == limitDate

        // A start date after the limit leaves no valid day, so every date is disabled.
        if (startDate != null && startDate.isAfter(limitDate)) {
            return false
        }

        // Valid only when the day is on or before the start date (if set) and on or before the
        // limit; with a start three days before the limit, those last three days stay disabled.
        return !(startDate != null && !selectedDate.isBefore(startDate) && startDate != selectedDate) && selectedDateWithInRange
    }
}
