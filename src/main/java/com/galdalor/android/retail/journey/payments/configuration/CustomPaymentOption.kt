package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi
import com.galdalor.android.retail.journey.payments.model.AmountOption
import com.galdalor.android.retail.journey.payments.model.PaymentParty

/**
 * Class representing a custom payment option.
 */
@DataApi
public class CustomPaymentOption private constructor(
    override val id: String,
    override val title: DeferredText?,
    override val subtitle: DeferredText?,
    override val badge: PaymentOptionBadge?,

    /**
     * Formula that calculates the amount to be paid when this payment option is selected.
     */
    public val amountOption: (paymentParty: PaymentParty) -> AmountOption?,
) : PaymentOption(id, title, subtitle, badge) {

    /**
     * Set by Builder.build() right after construction; the constructor is private, so every
     * instance gets one.
     */
    private var builder: Builder? = null

    /**
     * Returns a new Builder holding this option's values, so setters called on it change neither
     * this option nor what a later buildUpon() returns.
     */
    public fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder(id, amountOption).setTitle(title).setSubtitle(subtitle).setBadge(badge)
    }

    /**
     * Builder class creating [CustomPaymentOption] instance.
     *
     * @property id unique id of custom payment option
     * @property title title of payment option. Optional, defaults to null
     * @property subtitle subtitle of payment option. Optional, defaults to null
     * @property badge badge of payment option. Optional, defaults to null
     * @property amountOption formula that calculates the amount to be paid when
     * this payment option is selected.
     */
    public class Builder(
        public var id: String,
        public var amountOption: (paymentParty: PaymentParty) -> AmountOption?,
    ) {

        // Only id and amountOption are required; title, subtitle and badge stay null unless set.
        public var title: DeferredText? = null
        public var subtitle: DeferredText? = null
        public var badge: PaymentOptionBadge? = null

        /**
         * Returns `CustomPaymentOption` instance based on the builder configuration.
         */
        public fun build(): CustomPaymentOption {
            // build() may be called repeatedly; each call yields a new option holding this same
            // builder.
            return CustomPaymentOption(id, title, subtitle, badge, amountOption).apply {
                builder = this@Builder
            }
        }

        public fun setId(id: String): Builder = apply { this.id = id }
        
        public fun setTitle(title: DeferredText?): Builder = apply { this.title = title }
        
        public fun setSubtitle(subtitle: DeferredText?): Builder = apply { this.subtitle = subtitle }
        
        public fun setBadge(badge: PaymentOptionBadge?): Builder = apply { this.badge = badge }
        
        public fun setAmountOption(amountOption: (paymentParty: PaymentParty) -> AmountOption?): Builder = apply {
            this.amountOption = amountOption
        }
    }
}
