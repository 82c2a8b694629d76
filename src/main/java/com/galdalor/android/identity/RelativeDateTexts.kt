package com.galdalor.android.identity

import android.content.Context
import com.galdalor.android.retail.journey.payments.util.DateHelper
import com.galdalor.android.retail.journey.payments.utils.dates.toDate
import java.text.DateFormat
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The payment schedule's date texts: [date] as the yesterday, today or tomorrow label when it is
 * one of those days (unless [showRawDates]), otherwise in [dateFormat]; [formatText], when given,
 * puts the result into its pattern.
 */
internal fun formatRelativeDate(
    date: LocalDate,
    showRawDates: Boolean,
    dateFormat: DateFormat,
    yesterdayLabel: ParcelableDeferredText,
    todayLabel: ParcelableDeferredText,
    tomorrowLabel: ParcelableDeferredText,
    formatText: FormatText? = null,
): ParcelableDeferredText {
    val today = DateHelper.currentLocalDate()
    val dayText = when {
        showRawDates -> PlainDeferredText(dateFormat.format(date.toDate()))
        date == today.minusDays(1) -> yesterdayLabel
        date == today -> todayLabel
        date == today.plusDays(1) -> tomorrowLabel
        else -> PlainDeferredText(dateFormat.format(date.toDate()))
    }
    return if (formatText == null) dayText else FormatTextDeferredText(formatText, dayText)
}

/**
 * The "after N occurrences" text of a recurring payment's ending.
 */
internal fun formatAfterOccurrences(label: FormatText, occurrences: Int): ParcelableDeferredText =
    FormatTextDeferredText(label, occurrences)

@Parcelize
internal class PlainDeferredText(private val value: String) : ParcelableDeferredText {
    override fun resolve(context: Context): CharSequence = value
}

/**
 * [format] applied to [argument]; a deferred text argument is resolved first.
 */
@Parcelize
internal class FormatTextDeferredText(
    private val format: @RawValue FormatText,
    private val argument: @RawValue Any,
) : ParcelableDeferredText {
    override fun resolve(context: Context): CharSequence {
        val value = if (argument is ParcelableDeferredText) argument.resolve(context) else argument
        return format.format(context, value)
    }
}
