package com.galdalor.android.identity

import java.time.OffsetDateTime

/**
 * An immutable Data Class for storing data necessary to creating a [OffsetDateTimeFormatter].
 *
 * @property offsetDateTime the provided [OffsetDateTime]
 * @property journeyConfiguration the provided [AccountsAndTransactionsConfiguration]
 *
 * @param offsetDateTime the required [OffsetDateTime] to initialize the class with.
 * @param journeyConfiguration the required [AccountsAndTransactionsConfiguration] to initialize
 * the class with.
 */
public class AccountDetailsOffsetDateTimeFormatterParams private constructor(
        public val offsetDateTime: OffsetDateTime,
        public val journeyConfiguration: AccountsAndTransactionsConfiguration,
) {

    override fun toString(): String {
        return "AccountDetailsOffsetDateTimeFormatterParams(" +
                "offsetDateTime=$offsetDateTime, " +
                "journeyConfiguration=$journeyConfiguration" +
                ")"
    }

    /**
     * Relies on OffsetDateTime.equals, which compares local date-time and offset: 12:00+01:00 and
     * 11:00Z are the same instant but not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDetailsOffsetDateTimeFormatterParams) return false

        if (offsetDateTime != other.offsetDateTime) return false
        if (journeyConfiguration != other.journeyConfiguration) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal params always share a hash.
     */
    override fun hashCode(): Int {
        var result = offsetDateTime.hashCode()
        result = 31 * result + journeyConfiguration.hashCode()
        return result
    }

    /**
     * AccountDetailsOffsetDateTimeFormatterParams builder static inner class.
     */
    public class AccountDetailsOffsetDateTimeFormatterParamsBuilder {
        /**
         * No defaults; both properties must be assigned before build, in any order.
         */
        public lateinit var offsetDateTime: OffsetDateTime
        public lateinit var journeyConfiguration: AccountsAndTransactionsConfiguration

        /**
         * Returns an [AccountDetailsOffsetDateTimeFormatterParams] built from the parameters
         * provided to the [AccountDetailsOffsetDateTimeFormatterParamsBuilder].
         *
         * @throws UninitializedPropertyAccessException if any param is missing.
         * @return an [AccountDetailsOffsetDateTimeFormatterParams] built with parameters of
         * this [AccountDetailsOffsetDateTimeFormatterParamsBuilder].
         */
        public fun build(): AccountDetailsOffsetDateTimeFormatterParams {
            // Holds the builder's current references; reassigning builder properties afterwards
            // does not change params already built.
            return AccountDetailsOffsetDateTimeFormatterParams(
                    offsetDateTime = offsetDateTime,
                    journeyConfiguration = journeyConfiguration
            )
        }
    }
}
