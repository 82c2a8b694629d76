package com.galdalor.android.identity

import java.time.temporal.TemporalAccessor

/**
 * Turns a date (or other temporal value) into the text a screen shows, e.g. the statement dates of
 * the account statements journey (LocalizedDateFormatter) or the pockets journey.
 */
fun interface TemporalFormatter {
    fun format(temporal: TemporalAccessor): String
}
