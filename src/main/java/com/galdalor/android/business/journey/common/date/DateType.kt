/*
 * Date-only format sizes: short, medium and full.
 */
package com.galdalor.android.business.journey.common.date

enum class DateType {
    DATE_SHORT,
    DATE_MEDIUM,
    DATE_FULL,
}
