package com.galdalor.android.retail.journey.accountstatements.configuration

import java.time.temporal.TemporalAccessor

/**
 * All five methods are abstract, so an implementation must provide every one. The Builder defaults
 * to DefaultAccountStatementsTemporalFormatter.
 */
public interface AccountStatementsTemporalFormatter {

    @JvmDefault
    public fun formatDate(temporal: TemporalAccessor): String

    @JvmDefault
    public fun formatTime(temporal: TemporalAccessor): String

    @JvmDefault
    public fun formatDateTime(temporal: TemporalAccessor): String

    @JvmDefault
    public fun formatMonthYear(temporal: TemporalAccessor): String

    public fun format(temporal: TemporalAccessor): String
}
