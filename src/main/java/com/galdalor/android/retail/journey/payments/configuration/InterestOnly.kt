package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Customize the Interest Only option displayed on the 'Towards' picker field of the Payment Towards screen.
 */
@DataApi
public class InterestOnly private constructor(
    public override val title: DeferredText,
    public override val freeText: String
) : PaymentTowardsOption(title, freeText) {

    /**
     * Holds the same Builder that produced this instance, attached by build() after construction.
     * It is not a constructor parameter, so it is not one of the values passed to
     * PaymentTowardsOption. buildUpon() hands back a new Builder holding this instance's values,
     * so changes made through it alter neither these vals nor later buildUpon() calls.
     */
    private var builder: Builder? = null

    /**
     * Returns a new builder holding this instance's values, to build a modified InterestOnly.
     */
    public fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().setTitle(title).setFreeText(freeText)
    }

    /**
     * Builder class of [InterestOnly].
     */
    public class Builder {

        /**
         * Label text for the 'Interest Only' option in the Payment Towards dropdown, provided as a [DeferredText].
         * By default references string resource R.string.retail_payments_other_amount_form_payment_towards_interest_only_title
         */
        public var title: DeferredText =
            DeferredText.Resource(R.string.retail_payments_other_amount_form_payment_towards_interest_only_title)

        /**
         * Free text for the 'Interest Only' option in the Payment Towards dropdown.
         * By default "Interest Only".
         */
        public var freeText: String =
            "Interest Only"

        /**
         * Sets [title] and returns this builder.
         */
        public fun setTitle(title: DeferredText): Builder = apply { this.title = title }

        /**
         * Sets [freeText] and returns this builder.
         */
        public fun setFreeText(freeText: String): Builder = apply { this.freeText = freeText }

        /**
         * Creates a InterestOnly instance with properties configured by this builder.
         */
        public fun build(): InterestOnly = InterestOnly(title, freeText).also { it.builder = this }
    }
}
