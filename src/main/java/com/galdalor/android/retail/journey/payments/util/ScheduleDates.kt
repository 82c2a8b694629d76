package com.galdalor.android.retail.journey.payments.util

import com.galdalor.android.retail.journey.payments.utils.dates.isValidDate
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The day of [date] in the device's time zone, the form [com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Later] takes.
 */
fun compatibleDate(date: Date): LocalDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * A requested execution date on today ([DateHelper]'s date) or before it runs at once.
 */
fun isImmediate(date: Date): Boolean = !compatibleDate(date).isAfter(compatibleDate(DateHelper.getDate()))

/**
 * A schedule's date is valid when it is not in the past.
 */
fun isValidSchedule(date: Date): Boolean = date.isValidDate()
