package com.galdalor.android.identity

import android.view.MenuItem
import com.galdalor.android.design.calendar.CalendarButton
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * The booking date filter screen's views (TransactionBookingDateFilterScreen), bound once per view.
 */
class DateFilterViewContainer(
    val toolbar: MaterialToolbar,
    val resetMenuItem: MenuItem,
    val fromDateTitle: MaterialTextView,
    val fromDateInput: CalendarButton,
    val toDateTitle: MaterialTextView,
    val toDateInput: CalendarButton,
    val bottomButton: MaterialButton,
)
