/*
 * Date and date-time format sizes, short through full; it has no time-only values.
 */
package com.galdalor.android.business.journey.common.date

enum class DateTimeType {
    DATE_SHORT,
    DATE_MEDIUM,
    DATE_FULL,
    DATE_TIME_MEDIUM,
    DATE_TIME_FULL,
}
