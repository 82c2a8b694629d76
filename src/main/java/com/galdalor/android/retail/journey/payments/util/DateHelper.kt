package com.galdalor.android.retail.journey.payments.util

import androidx.annotation.VisibleForTesting
import java.time.LocalDate
import java.util.Date

/**
 * Supplies the current date and local date, either of which can be overridden.
 */
internal class DateHelper {

    companion object {
        @VisibleForTesting
        var overrideDate: Date? = null

        /**
         * Returns overrideDate whenever it is non-null, so tests can pin "now"; otherwise each
         * call creates a fresh Date.
         */
        fun getDate(): Date {
            return overrideDate ?: Date()
        }

        @VisibleForTesting
        var overrideLocalDate: LocalDate? = null

        fun currentLocalDate(): LocalDate {
            return overrideLocalDate ?: LocalDate.now()
        }
    }
}
