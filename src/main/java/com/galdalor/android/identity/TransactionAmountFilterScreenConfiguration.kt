/*
 * Holds the navigation icon and eight texts of the amount filter screen, each with a resource
 * default kept in Builder. build copies the builder's current values into an immutable
 * configuration, and equals, hashCode and toString cover all nine values.
 * transactionAmountFilterScreenConfiguration is the block entry point: it runs the block on a
 * fresh Builder and builds it.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Texts of the transactions amount filter screen. Built only through Builder (see AmountFilterConfigurer).
 */
public class TransactionAmountFilterScreenConfiguration private constructor(
    public val navigationIcon: IconResource,
    public val navigationContentDescription: DeferredText,
    public val title: DeferredText,
    public val resetLabel: DeferredText,
    public val minimumTitle: DeferredText,
    public val minimumErrorLabel: DeferredText,
    public val maximumTitle: DeferredText,
    public val maximumErrorLabel: DeferredText,
    public val bottomButtonLabel: DeferredText,
) {

    /**
     * Every property is a public var with a default, so a block sets only what it changes; each
     * build call captures the values set so far.
     */
    public class Builder {
        /**
         * The icon and its accessibility label come from the journey's own resources, while the
         * texts below come from the shared translations resources.
         */
        public var navigationIcon: IconResource = IconResource.Resource(
            com.galdalor.android.retail.journey.accounts_and_transactions.R.drawable.accounts_transactions_journey_ic_baseline_close,
        )
        public var navigationContentDescription: DeferredText = DeferredText.Resource(
            com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_amount_navigationIcon_accessibilityLabel,
        )
        public var title: DeferredText =
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_amount_title)
        public var resetLabel: DeferredText =
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_button_reset)
        /**
         * The minimum and maximum bounds each have a title and an error label.
         */
        public var minimumTitle: DeferredText =
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_amount_minimum_title)
        public var minimumErrorLabel: DeferredText =
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_amount_error_min)
        public var maximumTitle: DeferredText =
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_amount_maximum_title)
        public var maximumErrorLabel: DeferredText =
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_amount_error_max)
        public var bottomButtonLabel: DeferredText =
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_button_apply)

        /**
         * Arguments are positional and must follow the constructor's order; swapping two
         * DeferredText values would still compile but show the wrong texts.
         */
        public fun build(): TransactionAmountFilterScreenConfiguration = TransactionAmountFilterScreenConfiguration(
            navigationIcon, navigationContentDescription, title, resetLabel, minimumTitle, minimumErrorLabel, maximumTitle, maximumErrorLabel, bottomButtonLabel,
        )
    }

    /**
     * Equal only when all nine values are equal by their own equals.
     */
    override fun equals(other: Any?): Boolean = other is TransactionAmountFilterScreenConfiguration &&
        navigationIcon == other.navigationIcon && navigationContentDescription == other.navigationContentDescription &&
        title == other.title && resetLabel == other.resetLabel && minimumTitle == other.minimumTitle &&
        minimumErrorLabel == other.minimumErrorLabel && maximumTitle == other.maximumTitle &&
        maximumErrorLabel == other.maximumErrorLabel && bottomButtonLabel == other.bottomButtonLabel

    /**
     * Hashes the same nine values through List.hashCode, so equal configurations get equal hashes,
     * consistent with equals.
     */
    override fun hashCode(): Int = listOf(
        navigationIcon, navigationContentDescription, title, resetLabel, minimumTitle, minimumErrorLabel, maximumTitle, maximumErrorLabel, bottomButtonLabel,
    ).hashCode()

    override fun toString(): String = "TransactionAmountFilterScreenConfiguration(navigationIcon=$navigationIcon, " +
        "navigationContentDescription=$navigationContentDescription, title=$title, resetLabel=$resetLabel, " +
        "minimumTitle=$minimumTitle, minimumErrorLabel=$minimumErrorLabel, maximumTitle=$maximumTitle, " +
        "maximumErrorLabel=$maximumErrorLabel, bottomButtonLabel=$bottomButtonLabel)"
}

/**
 * For example, a block that sets only title yields that title plus the eight other defaults.
 */
public fun transactionAmountFilterScreenConfiguration(
    block: TransactionAmountFilterScreenConfiguration.Builder.() -> Unit,
): TransactionAmountFilterScreenConfiguration = TransactionAmountFilterScreenConfiguration.Builder().apply(block).build()
