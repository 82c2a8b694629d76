/*
 * Describes a payment option whose id is always this class's Java name and whose badge is always
 * null. Instances come only from Builder.build, and buildUpon copies title and subtitle into a
 * fresh Builder.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

@DataApi
public class PayoffAmountPaymentOption private constructor(
    override val title: DeferredText?,
    override val subtitle: DeferredText?,
) : PaymentOption(
    id = PayoffAmountPaymentOption::class.java.name,
    title = title,
    subtitle = subtitle,
    badge = null,
) {
    private var builder: Builder? = null

    public fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().setTitle(title).setSubtitle(subtitle)
    }

    public class Builder {
        public var title: DeferredText? = null

        /**
         * Subtitle defaults to the payoff amount string resource, while title defaults to null;
         * setting subtitle to null keeps it null rather than restoring this default.
         */
        public var subtitle: DeferredText? = DeferredText.Resource(
            R.string.retail_payments_payment_option_payoff_amount_subtitle
        )

        public fun setTitle(title: DeferredText?): Builder = apply { this.title = title }

        public fun setSubtitle(subtitle: DeferredText?): Builder = apply { this.subtitle = subtitle }

        public fun build(): PayoffAmountPaymentOption {
            return PayoffAmountPaymentOption(
                title = title,
                subtitle = subtitle,
            ).also {
                // Records the builder that made this instance, which buildUpon later passes to
                // checkBuilderNotNull.
                it.builder = this
            }
        }
    }
}
