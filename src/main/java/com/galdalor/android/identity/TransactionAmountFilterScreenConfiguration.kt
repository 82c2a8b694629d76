package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Texts of the transactions amount filter screen. Built only through Builder (see AmountFilterConfigurer).
 */
public class TransactionAmountFilterScreenConfiguration private constructor(
    public val title: DeferredText,
    public val resetLabel: DeferredText,
    public val minimumTitle: DeferredText,
    public val minimumErrorLabel: DeferredText,
    public val maximumTitle: DeferredText,
    public val maximumErrorLabel: DeferredText,
    public val bottomButtonLabel: DeferredText,
) {

    public class Builder {
        public var title: DeferredText =
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_amount_title)
        public var resetLabel: DeferredText =
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_button_reset)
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

        public fun build(): TransactionAmountFilterScreenConfiguration = TransactionAmountFilterScreenConfiguration(
            title, resetLabel, minimumTitle, minimumErrorLabel, maximumTitle, maximumErrorLabel, bottomButtonLabel,
        )
    }

    override fun equals(other: Any?): Boolean = other is TransactionAmountFilterScreenConfiguration &&
        title == other.title && resetLabel == other.resetLabel && minimumTitle == other.minimumTitle &&
        minimumErrorLabel == other.minimumErrorLabel && maximumTitle == other.maximumTitle &&
        maximumErrorLabel == other.maximumErrorLabel && bottomButtonLabel == other.bottomButtonLabel

    override fun hashCode(): Int = listOf(
        title, resetLabel, minimumTitle, minimumErrorLabel, maximumTitle, maximumErrorLabel, bottomButtonLabel,
    ).hashCode()

    override fun toString(): String = "TransactionAmountFilterScreenConfiguration(title=$title, resetLabel=$resetLabel, " +
        "minimumTitle=$minimumTitle, minimumErrorLabel=$minimumErrorLabel, maximumTitle=$maximumTitle, " +
        "maximumErrorLabel=$maximumErrorLabel, bottomButtonLabel=$bottomButtonLabel)"
}

public fun transactionAmountFilterScreenConfiguration(
    block: TransactionAmountFilterScreenConfiguration.Builder.() -> Unit,
): TransactionAmountFilterScreenConfiguration = TransactionAmountFilterScreenConfiguration.Builder().apply(block).build()
