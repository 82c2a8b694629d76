package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.FormatText
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration for customizing the error messages shown when the entered amount for A2A payments
 * is outside of the payment amount limits.
 *
 * @property minPaymentAmountLimitError Error text for when the entered payment amount is smaller than the minimum payment amount limit.
 * @property maxIncomingPaymentAmountLimitError Error text for when the entered payment amount is larger than the max incoming payment amount limit.
 * @property maxOutgoingPaymentAmountLimitError Error text for when the entered payment amount is larger than the max outgoing payment amount limit.
 */
@DataApi
public class AmountInputA2aLimitErrorConfiguration private constructor(
    public val minPaymentAmountLimitError: FormatText,
    public val maxIncomingPaymentAmountLimitError: FormatText,
    public val maxOutgoingPaymentAmountLimitError: FormatText,
) {

    /**
     * Builder for the [AmountInputA2aLimitErrorConfiguration] configuration.
     */
    public class Builder {

        /** Error text for when the entered payment amount is smaller than the minimum payment amount limit. */
        public var minPaymentAmountLimitError: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_min_payment_amount_limit_error)

        /** Error text for when the entered payment amount is larger than the max incoming payment amount limit. */
        public var maxIncomingPaymentAmountLimitError: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_max_incoming_payment_amount_limit_error)

        /** Error text for when the entered payment amount is larger than the max outgoing payment amount limit. */
        public var maxOutgoingPaymentAmountLimitError: FormatText =
            FormatText.ResourceText(R.string.retail_payments_a2a_max_outgoing_payment_amount_limit_error)

        /**
         * Returns the builder so calls can be chained from Java. The Kotlin DSL can assign the var
         * directly.
         */
        public fun setMinPaymentAmountLimitError(minPaymentAmountLimitError: FormatText): Builder = apply {
            this.minPaymentAmountLimitError = minPaymentAmountLimitError
        }

        public fun setMaxIncomingPaymentAmountLimitError(maxIncomingPaymentAmountLimitError: FormatText): Builder =
            apply {
                this.maxIncomingPaymentAmountLimitError = maxIncomingPaymentAmountLimitError
            }

        public fun setMaxOutgoingPaymentAmountLimitError(maxOutgoingPaymentAmountLimitError: FormatText): Builder =
            apply {
                this.maxOutgoingPaymentAmountLimitError = maxOutgoingPaymentAmountLimitError
            }

        /**
         * The built object's properties are vals fixed here. Setting values on the builder
         * afterwards leaves this instance unchanged.
         */
        public fun build(): AmountInputA2aLimitErrorConfiguration = AmountInputA2aLimitErrorConfiguration(
            minPaymentAmountLimitError = minPaymentAmountLimitError,
            maxIncomingPaymentAmountLimitError = maxIncomingPaymentAmountLimitError,
            maxOutgoingPaymentAmountLimitError = maxOutgoingPaymentAmountLimitError,
        ).also {
            // Keeps this exact builder for buildUpon's check. buildUpon starts a new builder from
            // this object's values, so later edits to this one show up in neither.
            it.builder = this
        }
    }

    /** The [Builder] instance used to build this object. Null if created otherwise. */
    private var builder: Builder? = null

    /** Returns a [Builder] instance with the same property values for this object. */
    public fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        return Builder().setMinPaymentAmountLimitError(minPaymentAmountLimitError)
            .setMaxIncomingPaymentAmountLimitError(maxIncomingPaymentAmountLimitError)
            .setMaxOutgoingPaymentAmountLimitError(maxOutgoingPaymentAmountLimitError)
    }
}

/**
 * Named like the class so Kotlin callers can write AmountInputA2aLimitErrorConfiguration { ... }.
 * Any text not set in block keeps its string resource default.
 */
public fun AmountInputA2aLimitErrorConfiguration(
    block: AmountInputA2aLimitErrorConfiguration.Builder.() -> Unit,
): AmountInputA2aLimitErrorConfiguration = AmountInputA2aLimitErrorConfiguration.Builder().apply(block).build()

/**
 * Applies block to the builder returned by buildUpon and builds a new instance. The receiver's own
 * properties stay unchanged.
 */
public fun AmountInputA2aLimitErrorConfiguration.buildUpon(
    block: AmountInputA2aLimitErrorConfiguration.Builder.() -> Unit,
): AmountInputA2aLimitErrorConfiguration = buildUpon().apply(block).build()
