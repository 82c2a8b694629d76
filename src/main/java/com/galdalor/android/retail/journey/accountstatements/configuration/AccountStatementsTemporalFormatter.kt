/*
 * Turns temporal values into display strings in five forms: date, time, date-time, month-year and
 * general; the configuration builder supplies a default implementation.
 */
package com.galdalor.android.retail.journey.accountstatements.configuration

import java.time.temporal.TemporalAccessor

public interface AccountStatementsTemporalFormatter {

    public fun formatDate(temporal: TemporalAccessor): String

    public fun formatTime(temporal: TemporalAccessor): String

    public fun formatDateTime(temporal: TemporalAccessor): String

    public fun formatMonthYear(temporal: TemporalAccessor): String

    public fun format(temporal: TemporalAccessor): String
}
