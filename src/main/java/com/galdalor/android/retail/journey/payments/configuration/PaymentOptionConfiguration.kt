package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.createOtherPaymentOption
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration which defines how the set payment options are displayed in the payment options
 * fragment.
 */
@DataApi
public class PaymentOptionConfiguration private constructor(

    /**
     * The preselected payment option.
     */
    public val preselectedPaymentOption: PaymentOption?,

    /**
     * Optional configuration for the other payment option
     */
    public val otherPaymentOptionConfiguration: OtherPaymentOptionConfiguration?,

    /**
     * Available set payment options for users to select from
     */
    public val paymentOptions: List<PaymentOption>
) {
    /**
     * The full option list is the set options in their given order, with the "other" option
     * appended last. Copying to a new list leaves the caller's list untouched, and a null
     * otherPaymentOptionConfiguration yields just the set options.
     */
    internal val allPaymentOptions: List<PaymentOption> = paymentOptions.toMutableList().apply {
        otherPaymentOptionConfiguration?.let(::createOtherPaymentOption)?.let(::add)
    }

    /**
     * This is assigned by Builder.build() right after construction. The constructor is private, so
     * build() is the only way to create an instance.
     */
    private var builder: Builder? = null

    /**
     * Returns a new builder holding the values this instance was built with.
     */
    public fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().setPreselectedPaymentOption(preselectedPaymentOption)
            .setOtherPaymentOptionConfiguration(otherPaymentOptionConfiguration).setPaymentOptions(paymentOptions)
    }

    /**
     * [PaymentOptionConfiguration] builder class
     */
    public class Builder {
        
        /**
         * The preselected payment option. Defaults to `PaymentOption.MinimumPaymentOption`.
         *
         * @see [MinimumPaymentOption] for more info & customization options.
         */
        public var preselectedPaymentOption: PaymentOption? = MinimumPaymentOption { }
        
        /**
         * Optional configuration for the other payment option. Defaults to an empty builder, which
         * will default to the mandatory defaults (See [OtherPaymentOptionConfiguration]).
         *
         * @see [OtherPaymentOption] for more info & customization options.
         */
        public var otherPaymentOptionConfiguration: OtherPaymentOptionConfiguration? =
            OtherPaymentOptionConfiguration { }
        
        /**
         * Available set payment options for users to select from. Defaults to:
         * 1. `PaymentOption.MinimumPaymentOption`
         * 2. `PaymentOption.OutstandingPaymentOption`
         *
         * @see [MinimumPaymentOption] and [OutstandingPaymentOption] for more info & customization
         * options.
         *
         * @note Setting this list will not reset the payment options set in
         * [preselectedPaymentOption], so these must be set manually if required.
         */
        public var paymentOptions: List<PaymentOption> = listOf(
            MinimumPaymentOption { },
            OutstandingPaymentOption { }
        )

        /**
         * Builds the [PaymentOptionConfiguration] according to the set parameters
         */
        public fun build(): PaymentOptionConfiguration {
            // Each configuration built here keeps a reference to this same Builder, not a
            // snapshot. buildUpon() only checks it and hands back a new Builder filled from the
            // configuration's own values.
            return PaymentOptionConfiguration(
                preselectedPaymentOption = preselectedPaymentOption,
                otherPaymentOptionConfiguration = otherPaymentOptionConfiguration,
                paymentOptions = paymentOptions
            ).also { it.builder = this }
        }

        /**
         * Fluent setter for [otherPaymentOptionConfiguration]
         */
        public fun setOtherPaymentOptionConfiguration(
            otherPaymentOptionConfiguration: OtherPaymentOptionConfiguration?
        ): Builder = apply { this.otherPaymentOptionConfiguration = otherPaymentOptionConfiguration }

        /**
         * Fluent setter for [paymentOptions]
         */
        public fun setPaymentOptions(paymentOptions: List<PaymentOption>): Builder =
            apply { this.paymentOptions = paymentOptions }

        /**
         * Fluent setter for [preselectedPaymentOption]
         */
        public fun setPreselectedPaymentOption(preselectedPaymentOption: PaymentOption?): Builder =
            apply { this.preselectedPaymentOption = preselectedPaymentOption }
    }
}
