/*
 * Opens a Material date picker that allows only dates on or after a given day and returns the
 * picked day as a LocalDate. The picker works with epoch milliseconds, so each LocalDate is
 * converted to UTC midnight going in, and the picked milliseconds are read back in UTC. Confirming
 * calls onDateSelected, and cancelling calls onDateSelectionCancelled with the clicked view.
 */
package com.galdalor.android.retail.journey.payments.form.view.utils

import android.view.View
import androidx.fragment.app.FragmentManager
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

private val UTC = ZoneId.of("UTC")

/**
 * Midnight UTC of the date in epoch millis; for example, 1970-01-02 gives 86400000.
 */
internal fun LocalDate.toUTCMillisSeconds() = Date.from(atStartOfDay(UTC).toInstant()).time

internal fun openDatePickerSelectableFrom(
    view: View,
    fragmentManager: FragmentManager,
    from: LocalDate,
    preSelectDate: LocalDate,
    title: DeferredText,
    onDateSelectionCancelled: (View) -> Unit = {},
    onDateSelected: (LocalDate) -> Unit
) {
    // Days before from are disabled, and the calendar opens at the preselected date's month.
    val constraints = CalendarConstraints.Builder()
        .setValidator(DateValidatorPointForward.from(from.toUTCMillisSeconds()))
        .setOpenAt(preSelectDate.toUTCMillisSeconds())
        .build()
    val datePicker = MaterialDatePicker.Builder.datePicker()
        .setTitleText(title.resolve(view.context))
        .setCalendarConstraints(constraints)
        .setSelection(preSelectDate.toUTCMillisSeconds())
        .build()
    datePicker.show(fragmentManager, view.toString())
    datePicker.addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<Long> {
        // Converting back in UTC matches how the dates were encoded, so the same calendar day
        // comes back whatever the device time zone is.
        val date = Instant.ofEpochMilli(it).atZone(UTC).toLocalDate()
        onDateSelected(date)
    })
    datePicker.addOnNegativeButtonClickListener {
        onDateSelectionCancelled(it)
    }
}
