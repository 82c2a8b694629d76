/*
 * Holds the booking-date filter screen's texts, navigation icon and from/to date formatters as an
 * immutable value. Instances can only be made through Builder, whose mutable fields start at
 * resource-based defaults. The DSL function at the end creates a Builder, applies the caller's
 * block to it and calls build. equals, hashCode and toString are written by hand over all fourteen
 * properties, which gives value semantics without data-class copy or component functions.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * The private constructor means every instance comes from Builder.build, so each property always
 * has a value.
 */
public class TransactionBookingDateFilterScreenConfiguration private constructor(
    public val navigationIcon: IconResource,
    public val navigationIconAccessibilityLabel: DeferredText,
    public val title: DeferredText,
    public val fromDateTitle: DeferredText,
    public val toDateTitle: DeferredText,
    public val fromDateHint: DeferredText,
    public val toDateHint: DeferredText,
    public val fromDateFormatter: BookingDateTextProvider,
    public val toDateFormatter: BookingDateTextProvider,
    public val resetLabel: DeferredText,
    public val fromDateOutOfRangeErrorLabel: DeferredText,
    public val toDateOutOfRangeErrorLabel: DeferredText,
    public val calendarTitle: DeferredText,
    public val bottomButtonLabel: DeferredText,
) {

    /**
     * Each field starts at a default and may be reassigned before build. One builder can be built
     * many times, and each build returns a new configuration holding its current values.
     */
    public class Builder {

        /**
         * The default is the close icon drawable from the accounts-and-transactions resources.
         */
        public var navigationIcon: IconResource = IconResource.Resource(
                com.galdalor.android.retail.journey.accounts_and_transactions.R.drawable.accounts_transactions_journey_ic_baseline_close,
            )

        public var navigationIconAccessibilityLabel: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_navigationIcon_accessibilityLabel)

        public var title: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_title)

        public var fromDateTitle: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_fromDate)

        public var toDateTitle: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_toDate)

        public var fromDateHint: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_inputField_hint)

        /**
         * The from and to hints default to the same string resource, so both fields show identical
         * hint text unless one is reassigned.
         */
        public var toDateHint: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_inputField_hint)

        /**
         * The default is the shared BookingDateFormatter.instance.
         */
        public var fromDateFormatter: BookingDateTextProvider = BookingDateFormatter.instance

        /**
         * This copies the value that fromDateFormatter holds when the Builder is constructed.
         * Reassigning fromDateFormatter later does not change it, so to use a custom formatter for
         * both dates, assign both fields.
         */
        public var toDateFormatter: BookingDateTextProvider = fromDateFormatter

        public var resetLabel: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_reset)

        public var fromDateOutOfRangeErrorLabel: DeferredText = DeferredText.Resource(
            com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_fromDate_outOfRangeError)

        public var toDateOutOfRangeErrorLabel: DeferredText = DeferredText.Resource(
            com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_toDate_outOfRangeError)

        public var calendarTitle: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_calendar_title)

        public var bottomButtonLabel: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_bottomButton)

        /**
         * Passes the builder's current references into the immutable instance, so later builder
         * changes do not affect configurations already built.
         */
        public fun build(): TransactionBookingDateFilterScreenConfiguration =
            TransactionBookingDateFilterScreenConfiguration(
                navigationIcon = navigationIcon,
                navigationIconAccessibilityLabel = navigationIconAccessibilityLabel,
                title = title,
                fromDateTitle = fromDateTitle,
                toDateTitle = toDateTitle,
                fromDateHint = fromDateHint,
                toDateHint = toDateHint,
                fromDateFormatter = fromDateFormatter,
                toDateFormatter = toDateFormatter,
                resetLabel = resetLabel,
                fromDateOutOfRangeErrorLabel = fromDateOutOfRangeErrorLabel,
                toDateOutOfRangeErrorLabel = toDateOutOfRangeErrorLabel,
                calendarTitle = calendarTitle,
                bottomButtonLabel = bottomButtonLabel,
            )
    }

    /**
     * Folds the property hashes in declaration order: result = 31 * result + next, wrapping on Int
     * overflow. For two properties a and b, this gives 31 * a.hashCode() + b.hashCode(). Any
     * property added to the class must be added here, in equals and in toString to keep them
     * consistent.
     */
    override fun hashCode(): Int {
        var result = navigationIcon.hashCode()
        result = 31 * result + navigationIconAccessibilityLabel.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + fromDateTitle.hashCode()
        result = 31 * result + toDateTitle.hashCode()
        result = 31 * result + fromDateHint.hashCode()
        result = 31 * result + toDateHint.hashCode()
        result = 31 * result + fromDateFormatter.hashCode()
        result = 31 * result + toDateFormatter.hashCode()
        result = 31 * result + resetLabel.hashCode()
        result = 31 * result + fromDateOutOfRangeErrorLabel.hashCode()
        result = 31 * result + toDateOutOfRangeErrorLabel.hashCode()
        result = 31 * result + calendarTitle.hashCode()
        result = 31 * result + bottomButtonLabel.hashCode()
        return result
    }

    /**
     * Checks identity first, then the type, then compares each property with its own equals. Two
     * configurations with different formatter instances are unequal unless those formatters define
     * equality between them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionBookingDateFilterScreenConfiguration) return false

        if (navigationIcon != other.navigationIcon) return false
        if (navigationIconAccessibilityLabel != other.navigationIconAccessibilityLabel) return false
        if (title != other.title) return false
        if (fromDateTitle != other.fromDateTitle) return false
        if (toDateTitle != other.toDateTitle) return false
        if (fromDateHint != other.fromDateHint) return false
        if (toDateHint != other.toDateHint) return false
        if (fromDateFormatter != other.fromDateFormatter) return false
        if (toDateFormatter != other.toDateFormatter) return false
        if (resetLabel != other.resetLabel) return false
        if (fromDateOutOfRangeErrorLabel != other.fromDateOutOfRangeErrorLabel) return false
        if (toDateOutOfRangeErrorLabel != other.toDateOutOfRangeErrorLabel) return false
        if (calendarTitle != other.calendarTitle) return false
        if (bottomButtonLabel != other.bottomButtonLabel) return false

        return true
    }

    /**
     * Lists every property by name and value, in declaration order.
     */
    override fun toString(): String {
        return "TransactionBookingDateFilterScreenConfiguration(navigationIcon=$navigationIcon, " +
            "navigationIconAccessibilityLabel=$navigationIconAccessibilityLabel, title=$title, " +
            "fromDateTitle=$fromDateTitle, toDateTitle=$toDateTitle, fromDateHint=$fromDateHint, " +
            "toDateHint=$toDateHint, fromDateFormatter=$fromDateFormatter, " +
            "toDateFormatter=$toDateFormatter, resetLabel=$resetLabel, " +
            "fromDateOutOfRangeErrorLabel=$fromDateOutOfRangeErrorLabel, " +
            "toDateOutOfRangeErrorLabel=$toDateOutOfRangeErrorLabel, " +
            "calendarTitle=$calendarTitle, bottomButtonLabel=$bottomButtonLabel)"
    }
}

/**
 * DSL entry point, for example transactionBookingDateFilterScreenConfiguration { title = someText
 * }, which changes only the title and keeps every other default.
 */
public fun transactionBookingDateFilterScreenConfiguration(
    block: TransactionBookingDateFilterScreenConfiguration.Builder.() -> Unit,
): TransactionBookingDateFilterScreenConfiguration = TransactionBookingDateFilterScreenConfiguration.Builder().apply(block).build()
