/*
 * Formats one fixed temporal value with localized java.time formatters chosen by enum type, and
 * parses ISO date-time strings that end in a compact offset. Each public format method maps its
 * enum to a formatter and composes that lookup with formatTemporal. The date and date-time results
 * then go through stripYear, which removes the year only for the DATE_SHORT variants.
 */
package com.galdalor.android.identity

import com.galdalor.android.business.journey.common.date.DateTimeType
import com.galdalor.android.business.journey.common.date.DateType
import com.galdalor.android.business.journey.common.date.TimeType
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor

/**
 * Formatting throws UnsupportedTemporalTypeException if dateTime lacks a field that the chosen
 * formatter prints, such as a time field for a time style.
 */
public class LocalizedDateTimeFormatter(
    public val dateTime: TemporalAccessor
) {

    private fun localizedDateFormatter(dateType: DateType): DateTimeFormatter = when(dateType) {
        DateType.DATE_FULL -> DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
        // DATE_SHORT and DATE_MEDIUM share the MEDIUM style, so the only difference between them
        // is the later year stripping.
        DateType.DATE_SHORT, DateType.DATE_MEDIUM -> DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    }

    private fun localizedDateTimeFormatter(dateTimeType: DateTimeType): DateTimeFormatter = when (dateTimeType) {
        DateTimeType.DATE_FULL -> DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
        DateTimeType.DATE_SHORT, DateTimeType.DATE_MEDIUM -> DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        DateTimeType.DATE_TIME_FULL -> DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL)
        DateTimeType.DATE_TIME_MEDIUM -> DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
    }

    private fun localizedTimeFormatter(timeType: TimeType): DateTimeFormatter = when (timeType) {
        TimeType.TIME_FULL -> DateTimeFormatter.ofLocalizedTime(FormatStyle.FULL)
        TimeType.TIME_SHORT -> DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        TimeType.TIME_MEDIUM -> DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM)
    }

    /**
     * The formatters are given no explicit locale, so the output follows the default locale when
     * the formatter is created, which happens anew on each call.
     */
    private fun formatTemporal(formatter: DateTimeFormatter): String = formatter.format(dateTime)

    // Removes four-digit year groups together with an optional preceding separator and space.
    private fun stripYear(formattedInput: String, stripYearFromString: Boolean): String = if (stripYearFromString) {
        // Any run of four digits matches, whatever it means, and every match in the string is
        // removed.
        Regex("[,.-]?[ ]?\\d\\d\\d\\d").replace(formattedInput, "")
    } else {
        formattedInput
    }

    // Function composition: applies this function first, then f.
    private fun <T, R, V> ((T) -> R).compose(f: (R) -> V): (T) -> V = { f(this(it)) }

    /**
     * Only DATE_SHORT loses its year; the DATE_TIME types always keep it.
     */
    public fun formatDateTime(dateTimeType: DateTimeType): String =
        (this::localizedDateTimeFormatter).compose(this::formatTemporal).invoke(dateTimeType).run {
            stripYear(this, dateTimeType == DateTimeType.DATE_SHORT)
        }

    public fun formatDate(dateType: DateType): String =
        (this::localizedDateFormatter).compose(this::formatTemporal).invoke(dateType).run {
            stripYear(this, dateType == DateType.DATE_SHORT)
        }

    /**
     * Time output is never passed through stripYear.
     */
    public fun formatTime(timeType: TimeType): String =
        (this::localizedTimeFormatter).compose(this::formatTemporal).invoke(timeType)

    public companion object {

        // Each call builds a fresh formatter and then parses, and text that does not match throws
        // DateTimeParseException.
        public val formatterFactory: (String) -> OffsetDateTime =
            newFactory(this::buildIsoOffsetFormatter, this::parseOffsetDateTime)

        // Builds a parser that parses a date string with the formatter supplied on each call.
        private fun newFactory(
            getFormatter: () -> DateTimeFormatter,
            parse: (DateTimeFormatter, String) -> OffsetDateTime
        ): (String) -> OffsetDateTime = { date -> parse(getFormatter(), date) }

        // The input is a local date-time in ISO form, with seconds and fraction optional, followed
        // by an offset without a colon such as +0200, or Z for zero.
        private fun buildIsoOffsetFormatter(): DateTimeFormatter = DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            .appendPattern("XX")
            .toFormatter()

        private fun parseOffsetDateTime(formatter: DateTimeFormatter, date: String): OffsetDateTime =
            OffsetDateTime.parse(date, formatter)

    }
}
