package com.galdalor.android.retail.journey.accountstatements.util

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The filter's dates travel as UTC epoch millis, the date picker's selection format. 0 stands for "no date": an absent
 * date gives 0, and 0 gives no date.
 */
internal fun LocalDate?.toMillis(): Long = this?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli() ?: 0L

/** The UTC date of these epoch millis, or null for 0 (no date). */
internal fun Long.toLocalDate(): LocalDate? =
    if (this == 0L) null else Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).toLocalDate()
