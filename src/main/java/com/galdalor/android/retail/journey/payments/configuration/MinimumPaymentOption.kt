/*
 * Describes a minimum payment option that passes its fully qualified class name to PaymentOption
 * as the first argument, followed by title, subtitle and badge. Builder.build() is the only path
 * to the private constructor and stores the Builder on the instance. buildUpon() copies all three
 * values into a new Builder.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

@DataApi
public class MinimumPaymentOption private constructor(
    override val title: DeferredText?,
    override val subtitle: DeferredText?,
    override val badge: PaymentOptionBadge?,
) : PaymentOption(
    MinimumPaymentOption::class.java.name,
    title,
    subtitle,
    badge
) {

    private var builder: Builder? = null

    public fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        return Builder().setTitle(title).setSubtitle(subtitle).setBadge(badge)
    }

    public class Builder {

        public var title: DeferredText? = null

        /**
         * Only subtitle has a non-null default; title and badge stay null unless set.
         */
        public var subtitle: DeferredText? = DeferredText.Resource(R.string.retail_payments_payment_option_minimum_payment_due_subtitle)

        public var badge: PaymentOptionBadge? = null

        public fun setTitle(title: DeferredText?): Builder = apply {
            this.title = title
        }

        public fun setSubtitle(subtitle: DeferredText?): Builder = apply {
            this.subtitle = subtitle
        }

        public fun setBadge(badge: PaymentOptionBadge?): Builder = apply {
            this.badge = badge
        }

        /**
         * Null values are passed through unchanged, because each constructor parameter accepts
         * null.
         */
        public fun build(): MinimumPaymentOption = MinimumPaymentOption(
            title,
            subtitle,
            badge,
        ).also { it.builder = this }

    }
}
