package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource
import dev.drewhamilton.extracare.DataApi

/**
 *  Represents configuration for the "other amount" payment option.
 *
 *  @property title The title text of the payment option. [DeferredText] is used to support custom [DeferredResource]
 *  implementation to customize the [DeferredResource] used. Defaults to [R.string.retail_payments_payment_option_other_amount_title].
 *  @property badge An optional [PaymentOptionBadge] associated with the payment option for additional information or labeling.
 *  Set to null to hide the badge. Defaults to null.
 *  @property subtitleBeforeAmountEntered The subtitle text of the payment option when the amount hasn't been entered yet.
 *  Defaults to [R.string.retail_payments_payment_option_other_payment_subtitle_before_amount_entered].
 *  @property subtitleAfterAmountEntered The subtitle text of the payment option after the amount has been entered.
 *  Defaults to [R.string.retail_payments_payment_option_other_payment_subtitle_after_amount_entered].
 *
 *  @see PaymentOption
 */
@DataApi
public class OtherPaymentOption private constructor(
    override val title: DeferredText,
    override val badge: PaymentOptionBadge?,
    public val subtitleBeforeAmountEntered: DeferredText,
    public val subtitleAfterAmountEntered: DeferredText,
) : PaymentOption(
    id = OtherPaymentOption::class.java.name,
    title = title,
    subtitle = subtitleBeforeAmountEntered,
    badge = badge,
) {
    /**
     * Holds the Builder whose build() created this option. The constructor is private and only
     * Builder.build() calls it, and that call assigns this field before returning, so every
     * instance callers receive has it set.
     */
    private var builder: Builder? = null

    /**
     * Keeps the unused-declaration inspection quiet for this public entry point.
     */
    @Suppress("unused")
    public fun buildUpon(): Builder {
        // Returns a new Builder that starts from this option's values. Setters called on it do not
        // change this option or what a later buildUpon() on this option returns.
        builder.checkBuilderNotNull()
        return Builder()
            .setTitle(title)
            .setBadge(badge)
            .setSubtitleBeforeAmountEntered(subtitleBeforeAmountEntered)
            .setSubtitleAfterAmountEntered(subtitleAfterAmountEntered)
    }

    @Suppress("ConvertSecondaryConstructorToPrimary")
    public class Builder {
        /**
         * The title text of the payment option.
         *
         * [DeferredText] is used to support custom [DeferredResource] implementation to customize the [DeferredResource]
         * used.
         *
         * Accepts a [DeferredText.Resource] containing the resource id of a string resource used as the text.
         *
         * Alternatively, a [DeferredText.Constant] with a [CharSequence] can be used as the text instead.
         *
         * Defaults to [R.string.retail_payments_payment_option_other_amount_title].
         */
        public var title: DeferredText = Resource(R.string.retail_payments_payment_option_other_amount_title)

        /**
         * An optional badge associated with the payment option. The badge is used to display additional information.
         *
         * Set to null to hide the badge.
         *
         * Defaults to null.
         */
        public var badge: PaymentOptionBadge? = null

        /**
         * The subtitle text of the payment option when the amount hasn't been entered yet.
         *
         * [DeferredText] is used to support custom [DeferredResource] implementation to customize the [DeferredResource]
         * used.
         *
         * Accepts a [DeferredText.Resource] containing the resource id of a string resource used as the text.
         *
         * Alternatively, a [DeferredText.Constant] with a [CharSequence] can be used as the text instead.
         *
         * Defaults to [R.string.retail_payments_payment_option_other_payment_subtitle_before_amount_entered]
         */
        public var subtitleBeforeAmountEntered: DeferredText =
            Resource(R.string.retail_payments_payment_option_other_payment_subtitle_before_amount_entered)

        /**
         * The subtitle text of the payment option after the amount has been entered.
         *
         * [DeferredText] is used to support custom [DeferredResource] implementation to customize the [DeferredResource]
         * used.
         *
         * Accepts a [DeferredText.Resource] containing the resource id of a string resource used as the text.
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
         * Sets [badge] and returns this builder for chaining.
         */
        public fun setBadge(badge: PaymentOptionBadge?): Builder = apply { this.badge = badge }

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
         * Builds and returns a new [OtherPaymentOption] instance with the configured values from [Builder].
         *
         * @return A new [OtherPaymentOption] instance with the specified configurations.
         */
        public fun build(): OtherPaymentOption {
            // Each call yields a new option holding this builder's current values. The base
            // PaymentOption takes its type from this class name and subtitleBeforeAmountEntered as
            // its subtitle, so subtitleAfterAmountEntered can only be read through this subclass.
            // Every option built here records this builder.
            return OtherPaymentOption(
                title = title,
                badge = badge,
                subtitleBeforeAmountEntered = subtitleBeforeAmountEntered,
                subtitleAfterAmountEntered = subtitleAfterAmountEntered
            ).also { option ->
                option.builder = this
            }
        }
    }
}
