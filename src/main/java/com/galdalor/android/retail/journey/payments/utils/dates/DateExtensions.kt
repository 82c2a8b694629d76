package com.galdalor.android.retail.journey.payments.utils.dates

import com.galdalor.android.retail.journey.payments.util.DateHelper
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The start of this day in the device's time zone, as a [Date].
 */
fun LocalDate.toDate(): Date = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

/**
 * True when this date falls on today ([DateHelper]'s date) or later; the time of day is ignored.
 */
fun Date.isNotInPast(): Boolean {
    val zone = ZoneId.systemDefault()
    val day = toInstant().atZone(zone).toLocalDate()
    return !day.isBefore(DateHelper.getDate().toInstant().atZone(zone).toLocalDate())
}

/**
 * A payment can be scheduled on this date: it is not in the past.
 */
fun Date.isValidDate(): Boolean = isNotInPast()

/**
 * True when this date is the day after today ([DateHelper]'s date).
 */
val LocalDate.isTomorrow: Boolean get() = this == DateHelper.currentLocalDate().plusDays(1)
