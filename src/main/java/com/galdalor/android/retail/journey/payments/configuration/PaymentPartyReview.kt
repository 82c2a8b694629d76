/*
 * Holds review settings for the from and to payment parties: a prefix text for each side and
 * whether each side's account number is shown. Instances come only from Builder.build, which
 * records the builder on the instance. buildUpon copies all four values into a fresh Builder, so a
 * changed copy can be built without touching the original.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.FormatText
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import dev.drewhamilton.extracare.DataApi

@DataApi
public class PaymentPartyReview private constructor(
    public val fromPartyPrefix: FormatText,
    public val toPartyPrefix: FormatText,
    public val fromAccountNumberVisible: Boolean,
    public val toAccountNumberVisible: Boolean,
) : ReviewField() {

    /**
     * Assigned by Builder.build; buildUpon passes it to checkBuilderNotNull before copying.
     */
    private var builder: Builder? = null

    /**
     * Returns a new builder holding this review's values, so changes through it do not carry over
     * to later buildUpon calls.
     */
    public fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        // All four values are copied; a property missing from this chain would fall back to its
        // Builder default in the copy.
        return Builder()
            .setFromPartyPrefix(fromPartyPrefix)
            .setToPartyPrefix(toPartyPrefix)
            .setFromAccountNumberVisible(fromAccountNumberVisible)
            .setToAccountNumberVisible(toAccountNumberVisible)
    }

    public class Builder {

        public var fromPartyPrefix: FormatText =
            FormatText.ResourceText(R.string.retail_payments_from_party_prefix)

        public var toPartyPrefix: FormatText =
            FormatText.ResourceText(R.string.retail_payments_to_party_prefix)

        /**
         * Both account numbers default to visible; pass false to a setter to hide one side.
         */
        public var fromAccountNumberVisible: Boolean = true

        public var toAccountNumberVisible: Boolean = true

        public fun setFromPartyPrefix(fromPartyPrefix: FormatText): Builder = apply {
            this.fromPartyPrefix = fromPartyPrefix
        }

        public fun setToPartyPrefix(toPartyPrefix: FormatText): Builder = apply {
            this.toPartyPrefix = toPartyPrefix
        }

        public fun setFromAccountNumberVisible(visibility: Boolean): Builder = apply {
            this.fromAccountNumberVisible = visibility
        }

        public fun setToAccountNumberVisible(visibility: Boolean): Builder = apply {
            this.toAccountNumberVisible = visibility
        }

        /**
         * Reads the current property values, so setting a prefix after build does not reach the
         * returned review.
         */
        public fun build(): PaymentPartyReview {
            return PaymentPartyReview(
                fromPartyPrefix = fromPartyPrefix,
                toPartyPrefix = toPartyPrefix,
                fromAccountNumberVisible = fromAccountNumberVisible,
                toAccountNumberVisible = toAccountNumberVisible,
            ).also { paymentPartyReview ->
                paymentPartyReview.builder = this
            }
        }
    }
}
