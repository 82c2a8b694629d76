package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.FormatText
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * The configuration for the A2A Limit Error dialog.
 *
 * [title]: The title of the dialog.
 *
 * [minPaymentAmountViolationText]: Error text shown when the minimum payment amount is violated.
 *
 * [maxPaymentIncomingAmountViolationText]: Error text shown when the maximum incoming payment
 * amount is violated.
 *
 * [maxPaymentOutgoingAmountViolationText]: Error text shown when the maximum outgoing payment
 * amount is violated.
 *
 * [maxPaymentIncomingAmountPerDayViolationText]: Error text shown when the maximum daily incoming
 * payment amount is violated.
 *
 * [maxPaymentOutgoingAmountPerDayViolationText]: Error text shown when the maximum daily outgoing
 * payment amount is violated.
 *
 * [maxPaymentCombinedAmountPerDayViolationText]: Error text shown when the maximum daily combined
 * payment amount is violated.
 *
 * [maxPaymentIncomingAmountPerMonthViolationText]: Error text shown when the maximum monthly
 * incoming payment amount is violated.
 *
 * [maxPaymentOutgoingAmountPerMonthViolationText]: Error text shown when the maximum monthly
 * outgoing payment amount is violated.
 *
 * [maxPaymentCombinedAmountPerMonthViolationText]: Error text shown when the maximum monthly
 * combined payment amount is violated.
 *
 * [positiveActionText]: The text of the positive action button.
 *
 * @see buildUpon
 *
 */
@DataApi
public class A2aLimitErrorConfiguration private constructor(
    public val title: DeferredText,
    public val minPaymentAmountViolationText: FormatText,
    public val maxPaymentIncomingAmountViolationText: FormatText,
    public val maxPaymentOutgoingAmountViolationText: FormatText,
    public val maxPaymentIncomingAmountPerDayViolationText: FormatText,
    public val maxPaymentOutgoingAmountPerDayViolationText: FormatText,
    public val maxPaymentCombinedAmountPerDayViolationText: FormatText,
    public val maxPaymentIncomingAmountPerMonthViolationText: FormatText,
    public val maxPaymentOutgoingAmountPerMonthViolationText: FormatText,
    public val maxPaymentCombinedAmountPerMonthViolationText: FormatText,
    public val positiveActionText: DeferredText
) {

    /**
     * Set by Builder.build right after construction. The constructor is private, so every instance
     * made through Builder.build holds the Builder that produced it. It holds that same mutable
     * object, not a snapshot of its values. buildUpon hands back a new Builder holding this
     * instance's values, so edits made through it do not show up in later buildUpon calls. The
     * val properties already captured by instances never change.
     */
    private var builder: Builder? = null

    /**
     * Builder to create a new instance of [A2aLimitErrorConfiguration].
     */
    public class Builder {
        public var title: DeferredText = DeferredText.Resource(R.string.retail_payments_a2a_limit_dialog_title)
            @JvmSynthetic set
        /**
         * Unlike the title and button text, each violation text is a FormatText. Each of the nine
         * violation texts has its own default resource and setter. Replacing one leaves the other
         * eight on their defaults.
         */
        public var minPaymentAmountViolationText: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_limit_dialog_min_payment_amount_violation_text)
            @JvmSynthetic set
        public var maxPaymentIncomingAmountViolationText: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_limit_dialog_max_payment_incoming_amount_violation_text)
            @JvmSynthetic set
        public var maxPaymentOutgoingAmountViolationText: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_limit_dialog_max_payment_outgoing_amount_violation_text)
            @JvmSynthetic set
        public var maxPaymentIncomingAmountPerDayViolationText: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_limit_dialog_max_payment_incoming_amount_per_day_violation_text)
            @JvmSynthetic set
        public var maxPaymentOutgoingAmountPerDayViolationText: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_limit_dialog_max_payment_outgoing_amount_per_day_violation_text)
            @JvmSynthetic set
        public var maxPaymentCombinedAmountPerDayViolationText: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_limit_dialog_max_payment_combined_amount_per_day_violation_text)
            @JvmSynthetic set
        public var maxPaymentIncomingAmountPerMonthViolationText: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_limit_dialog_max_payment_incoming_amount_per_month_violation_text)
            @JvmSynthetic set
        public var maxPaymentOutgoingAmountPerMonthViolationText: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_limit_dialog_max_payment_outgoing_amount_per_month_violation_text)
            @JvmSynthetic set
        public var maxPaymentCombinedAmountPerMonthViolationText: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_limit_dialog_max_payment_combined_amount_per_month_violation_text)
            @JvmSynthetic set
        public var positiveActionText: DeferredText = DeferredText.Resource(R.string.retail_payments_a2a_limit_dialog_positive_action)
            @JvmSynthetic set

        /**
         * Sets the error text shown when the maximum daily combined amount is violated.
         *
         * @param maxPaymentCombinedAmountPerDayViolationText The format text.
         */
        public fun setMaxPaymentCombinedAmountPerDayViolationText(
            maxPaymentCombinedAmountPerDayViolationText: FormatText
        ): Builder = apply { this.maxPaymentCombinedAmountPerDayViolationText = maxPaymentCombinedAmountPerDayViolationText }

        /**
         * Sets the error text shown when the maximum monthly combined amount is violated.
         *
         * @param maxPaymentCombinedAmountPerMonthViolationText The format text.
         */
        public fun setMaxPaymentCombinedAmountPerMonthViolationText(
            maxPaymentCombinedAmountPerMonthViolationText: FormatText
        ): Builder {
            // apply returns this same Builder, so calls can be chained. A later call to the same
            // setter overwrites the earlier value. Nothing is checked here; whatever was last
            // assigned is what build passes to the constructor.
            return apply {
                this.maxPaymentCombinedAmountPerMonthViolationText =
                    maxPaymentCombinedAmountPerMonthViolationText
            }
        }

        /**
         * Sets the error text shown when the maximum daily incoming amount is violated.
         *
         * @param maxPaymentIncomingAmountPerDayViolationText The format text.
         */
        public fun setMaxPaymentIncomingAmountPerDayViolationText(
            maxPaymentIncomingAmountPerDayViolationText: FormatText
        ): Builder = apply { this.maxPaymentIncomingAmountPerDayViolationText = maxPaymentIncomingAmountPerDayViolationText }

        /**
         * Sets the error text shown when the maximum monthly incoming amount is violated.
         *
         * @param maxPaymentIncomingAmountPerMonthViolationText The format text.
         */
        public fun setMaxPaymentIncomingAmountPerMonthViolationText(
            maxPaymentIncomingAmountPerMonthViolationText: FormatText
        ): Builder = apply { this.maxPaymentIncomingAmountPerMonthViolationText = maxPaymentIncomingAmountPerMonthViolationText }

        /**
         * Sets the error text shown when the maximum incoming amount is violated.
         *
         * @param maxPaymentIncomingAmountViolationText The format text.
         */
        public fun setMaxPaymentIncomingAmountViolationText(
            maxPaymentIncomingAmountViolationText: FormatText
        ): Builder = apply { this.maxPaymentIncomingAmountViolationText = maxPaymentIncomingAmountViolationText }

        /**
         * Sets the error text shown when the maximum daily outgoing amount is violated.
         *
         * @param maxPaymentOutgoingAmountPerDayViolationText The format text.
         */
        public fun setMaxPaymentOutgoingAmountPerDayViolationText(
            maxPaymentOutgoingAmountPerDayViolationText: FormatText
        ): Builder = apply { this.maxPaymentOutgoingAmountPerDayViolationText = maxPaymentOutgoingAmountPerDayViolationText }

        /**
         * Sets the error text shown when the maximum monthly outgoing amount is violated.
         *
         * @param maxPaymentOutgoingAmountPerMonthViolationText The format text.
         */
        public fun setMaxPaymentOutgoingAmountPerMonthViolationText(
            maxPaymentOutgoingAmountPerMonthViolationText: FormatText
        ): Builder = apply { this.maxPaymentOutgoingAmountPerMonthViolationText = maxPaymentOutgoingAmountPerMonthViolationText }

        /**
         * Sets the error text shown when the maximum outgoing amount is violated.
         *
         * @param maxPaymentOutgoingAmountViolationText The format text.
         */
        public fun setMaxPaymentOutgoingAmountViolationText(
            maxPaymentOutgoingAmountViolationText: FormatText
        ): Builder = apply {
            this.maxPaymentOutgoingAmountViolationText = maxPaymentOutgoingAmountViolationText
        }

        /**
         * Sets the error text shown when the minimum amount is violated.
         *
         * @param minPaymentAmountViolationText The format text.
         */
        public fun setMinPaymentAmountViolationText(minPaymentAmountViolationText: FormatText): Builder {
            return apply { this.minPaymentAmountViolationText = minPaymentAmountViolationText }
        }

        /**
         * Sets the text of the positive action button.
         *
         * @param positiveActionText The button text.
         */
        public fun setPositiveActionText(positiveActionText: DeferredText): Builder {
            // Only the title and this button text take a DeferredText; every other property is a
            // FormatText.
            return apply { this.positiveActionText = positiveActionText }
        }

        /**
         * Sets the title of the error dialog.
         *
         * @param title The title.
         */
        public fun setTitle(title: DeferredText): Builder = apply { this.title = title }

        /**
         * Creates a new instance of [A2aLimitErrorConfiguration].
         *
         * @return A new instance of [A2aLimitErrorConfiguration].
         */
        public fun build(): A2aLimitErrorConfiguration =
            A2aLimitErrorConfiguration(
                title,
                minPaymentAmountViolationText,
                maxPaymentIncomingAmountViolationText,
                maxPaymentOutgoingAmountViolationText,
                maxPaymentIncomingAmountPerDayViolationText,
                maxPaymentOutgoingAmountPerDayViolationText,
                maxPaymentCombinedAmountPerDayViolationText,
                maxPaymentIncomingAmountPerMonthViolationText,
                maxPaymentOutgoingAmountPerMonthViolationText,
                maxPaymentCombinedAmountPerMonthViolationText,
                positiveActionText
            ).apply { this.builder = this@Builder }
    }

    /**
     * Returns a new [Builder] holding this instance's values.
     *
     * @return A new [Builder] holding this instance's values.
     */
    public fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        return Builder().also {
            it.title = title
            it.minPaymentAmountViolationText = minPaymentAmountViolationText
            it.maxPaymentIncomingAmountViolationText = maxPaymentIncomingAmountViolationText
            it.maxPaymentOutgoingAmountViolationText = maxPaymentOutgoingAmountViolationText
            it.maxPaymentIncomingAmountPerDayViolationText = maxPaymentIncomingAmountPerDayViolationText
            it.maxPaymentOutgoingAmountPerDayViolationText = maxPaymentOutgoingAmountPerDayViolationText
            it.maxPaymentCombinedAmountPerDayViolationText = maxPaymentCombinedAmountPerDayViolationText
            it.maxPaymentIncomingAmountPerMonthViolationText = maxPaymentIncomingAmountPerMonthViolationText
            it.maxPaymentOutgoingAmountPerMonthViolationText = maxPaymentOutgoingAmountPerMonthViolationText
            it.maxPaymentCombinedAmountPerMonthViolationText = maxPaymentCombinedAmountPerMonthViolationText
            it.positiveActionText = positiveActionText
        }
    }
}
