/*
 * Time-only format sizes: short, medium and full.
 */
package com.galdalor.android.business.journey.common.date

enum class TimeType {
    TIME_SHORT,
    TIME_MEDIUM,
    TIME_FULL,
}
