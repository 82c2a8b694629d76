package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.RangePoint
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Sets up the booking date filter's date pickers: each opens on its own end of the range, and
 * offers no day past the other end (no start after the end date, no end before the start date).
 */
object DateRangePickers {

    @JvmStatic
    fun configure(
        point: RangePoint,
        startDate: LocalDate?,
        endDate: LocalDate?,
        builder: MaterialDatePicker.Builder<Long>,
    ): MaterialDatePicker.Builder<Long> {
        val selected = if (point == RangePoint.START) startDate else endDate
        // The picker works in UTC midnights, as CalendarButton reads the picked day back.
        selected?.let { builder.setSelection(it.toUtcMillis()) }
        val validator = when (point) {
            RangePoint.START -> endDate?.let { DateValidatorPointBackward.before(it.toUtcMillis() + 1) }
            RangePoint.END -> startDate?.let { DateValidatorPointForward.from(it.toUtcMillis()) }
        }
        validator?.let { builder.setCalendarConstraints(CalendarConstraints.Builder().setValidator(it).build()) }
        return builder
    }

    private fun LocalDate.toUtcMillis(): Long = atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
}
