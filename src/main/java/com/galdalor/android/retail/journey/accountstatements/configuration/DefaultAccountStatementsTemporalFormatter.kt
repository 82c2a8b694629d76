package com.galdalor.android.retail.journey.accountstatements.configuration

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor

/**
 * The journey's default formatter: localized styles of the default locale, read on each call. A date-time request on
 * a plain date (the list's filter chips pass dates) gives the date alone.
 */
internal class DefaultAccountStatementsTemporalFormatter : AccountStatementsTemporalFormatter {

    override fun formatDate(temporal: TemporalAccessor): String =
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(temporal)

    override fun formatTime(temporal: TemporalAccessor): String =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(temporal)

    override fun formatDateTime(temporal: TemporalAccessor): String =
        if (temporal.isSupported(ChronoField.HOUR_OF_DAY)) {
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).format(temporal)
        } else {
            formatDate(temporal)
        }

    override fun formatMonthYear(temporal: TemporalAccessor): String =
        DateTimeFormatter.ofPattern("MMMM yyyy").format(temporal)

    override fun format(temporal: TemporalAccessor): String = formatDate(temporal)
}
