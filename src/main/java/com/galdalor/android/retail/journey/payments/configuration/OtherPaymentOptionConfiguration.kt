package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource
import dev.drewhamilton.extracare.DataApi

/**
 * Represents configuration for the "other amount" payment option.
 *
 * @property title The title text of the payment option. [DeferredText] is used to support custom [DeferredResource]
 * implementation to customize the [DeferredResource] that is used. Defaults to
 * [R.string.retail_payments_payment_option_other_amount_title]
 * @property subtitleBeforeAmountEntered The subtitle text of the payment option when the amount hasn't been entered yet.
 * Defaults to [R.string.retail_payments_payment_option_other_payment_subtitle_before_amount_entered].
 * @property subtitleAfterAmountEntered The subtitle text of the payment option after the amount has been entered
 * Defaults to [R.string.retail_payments_payment_option_other_payment_subtitle_after_amount_entered].
 *
 * @see PaymentOptionsConfiguration
 */
@DataApi
public class OtherPaymentOptionConfiguration private constructor(
    public val title: DeferredText,
    public val subtitleBeforeAmountEntered: DeferredText,
    public val subtitleAfterAmountEntered: DeferredText,
) {
    /**
     * Set only by Builder.build(), the sole caller of the private constructor, before the instance
     * is handed out, so it is never observed unset.
     */
    private var builder: Builder? = null

    /**
     * Create a new instance of the [Builder], pre-populated with values from the current [OtherPaymentOptionConfiguration].
     *
     * This allows users to easily modify specific properties of the configuration without having to recreate
     * the entire object from scratch.
     *
     * For example, if you only want to change the [title], you can do so as follows:
     *
     * ```
     * val newOtherPaymentOptionConfiguration = otherPaymentOptionConfiguration.buildUpon()
     *     .setTitle(DeferredText.Constant("New Title"))
     *     .build()
     * ```
     *
     * @return A new instance of the [Builder], pre-populated with the current [OtherPaymentOptionConfiguration] values.
     */
    public fun buildUpon(): Builder {
        // Hands back a fresh builder pre-filled with this configuration's values, so changing it
        // affects neither this configuration nor later buildUpon() calls.
        return Builder()
            .setTitle(title)
            .setSubtitleBeforeAmountEntered(subtitleBeforeAmountEntered)
            .setSubtitleAfterAmountEntered(subtitleAfterAmountEntered)
    }

    /**
     * Builder class following the builder pattern to construct an [OtherPaymentOptionConfiguration] object.
     *
     */
    public class Builder {
        /**
         * The title text of the payment option.
         *
         * [DeferredText] is used to support custom [DeferredResource] implementation to customize the [DeferredResource]
         * that is used.
         *
         * Accepts a [DeferredText.Resource] containing the resource id of a string resource to use as the text.
         *
         * Alternatively, a [DeferredText.Constant] with a [CharSequence] can be used as the text instead.
         *
         * Defaults to [R.string.retail_payments_payment_option_other_amount_title].
         */
        public var title: DeferredText = Resource(R.string.retail_payments_payment_option_other_amount_title)

        /**
         * The subtitle text of the payment option when the amount hasn't been entered yet.
         *
         * [DeferredText] is used to support custom [DeferredResource] implementation to customize the [DeferredResource]
         * that is used.
         *
         * Accepts a [DeferredText.Resource] containing the resource id of a string resource to use as the text.
         *
         * Alternatively, a [DeferredText.Constant] with a [CharSequence] can be used as the text instead.
         *
         * Defaults to [R.string.retail_payments_payment_option_other_payment_subtitle_before_amount_entered].
         */
        public var subtitleBeforeAmountEntered: DeferredText =
            Resource(R.string.retail_payments_payment_option_other_payment_subtitle_before_amount_entered)

        /**
         * The subtitle text of the payment option after the amount has been entered.
         *
         * [DeferredText] is used to support custom [DeferredResource] implementation to customize the [DeferredResource]
         * that is used.
         *
         * Accepts a [DeferredText.Resource] containing the resource id of a string resource to use as the text.
         *
         * Alternatively, a [DeferredText.Constant] with a [CharSequence] can be used as the text instead.
         *
         * Defaults to [R.string.retail_payments_payment_option_other_payment_subtitle_after_amount_entered].
         */
        public var subtitleAfterAmountEntered: DeferredText =
            Resource(R.string.retail_payments_payment_option_other_payment_subtitle_after_amount_entered)

        /**
         * Sets [title] and returns this builder for chaining.
         */
        public fun setTitle(title: DeferredText): Builder = apply { this.title = title }

        /**
         * Sets [subtitleBeforeAmountEntered] and returns this builder for chaining.
         */
        public fun setSubtitleBeforeAmountEntered(subtitleBeforeAmountEntered: DeferredText): Builder = apply {
            this.subtitleBeforeAmountEntered = subtitleBeforeAmountEntered
        }

        /**
         * Sets [subtitleAfterAmountEntered] and returns this builder for chaining.
         */
        public fun setSubtitleAfterAmountEntered(subtitleAfterAmountEntered: DeferredText): Builder = apply {
            this.subtitleAfterAmountEntered = subtitleAfterAmountEntered
        }

        /**
         * Builds an [OtherPaymentOptionConfiguration] object with the configured values.
         *
         * @return The built [OtherPaymentOptionConfiguration] object.
         */
        public fun build(): OtherPaymentOptionConfiguration {
            // Every call makes a new configuration from the current field values, so earlier
            // results keep their texts even if this builder is changed afterwards. All of them
            // still keep a reference to this builder.
            return OtherPaymentOptionConfiguration(
                title = title,
                subtitleBeforeAmountEntered = subtitleBeforeAmountEntered,
                subtitleAfterAmountEntered = subtitleAfterAmountEntered
            ).also { configuration ->
                configuration.builder = this
            }
        }
    }
}
