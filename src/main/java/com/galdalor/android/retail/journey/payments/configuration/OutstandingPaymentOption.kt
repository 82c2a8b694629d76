package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.design.badge.Badge
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource
import dev.drewhamilton.extracare.DataApi

/**
 * Represents configuration for a payment option representing an outstanding amount, derived from [PaymentOption].
 *
 * @property title The title text of the payment option.
 * [DeferredText] is used to support a custom [DeferredResource] implementation to customize the [DeferredResource] that
 * is used. Accepts a [DeferredText.Resource] containing the resource id of a string resource to use as the text.
 * Alternatively, a [DeferredText.Constant] with a [CharSequence] can be used as the text instead.
 * @property subtitle The subtitle text of the payment option.
 * [DeferredText] is used to support a custom [DeferredResource] implementation to customize the [DeferredResource] that
 * is used. Accepts a [DeferredText.Resource] containing the resource id of a string resource to use as the text.
 * Alternatively, a [DeferredText.Constant] with a [CharSequence] can be used as the text instead.
 * Defaults to [R.string.retail_payments_payment_option_current_balance_subtitle].
 * @property badge An optional [PaymentOptionBadge] associated with the payment option for additional information or labeling.
 * Set to null to hide the badge. Defaults to a badge with
 * [R.string.retail_payments_payment_option_badge_text_no_interest] text and
 * [Badge.Type.SUCCESS] type.
 *
 * @see PaymentOption
 */
@DataApi
public class OutstandingPaymentOption private constructor(
    override val title: DeferredText?,
    override val subtitle: DeferredText?,
    override val badge: PaymentOptionBadge?,
) : PaymentOption(
    id = OutstandingPaymentOption::class.java.name,
    title = title,
    subtitle = subtitle,
    badge = badge
) {
    /**
     * Assigned by Builder.build(), the only caller of the private constructor, before the option
     * is returned.
     */
    private var builder: Builder? = null

    /**
     * Keeps the unused-declaration inspection quiet for this public entry point.
     */
    @Suppress("unused")
    public fun buildUpon(): Builder {
        // Returns a new builder holding this option's own values, so edits made through it do not
        // affect other options or builders.
        builder.checkBuilderNotNull()
        return Builder().setTitle(title).setSubtitle(subtitle).setBadge(badge)
    }

    @Suppress("ConvertSecondaryConstructorToPrimary")
    public class Builder {
        /**
         * The title text of the payment option.
         *
         * [DeferredText] is used to support a custom [DeferredResource] implementation to customize the [DeferredResource] that
         * is used. Accepts a [DeferredText.Resource] containing the resource id of a string resource to use as the text.
         * Alternatively, a [DeferredText.Constant] with a [CharSequence] can be used as the text instead.
         *
         */
        public var title: DeferredText? = null

        /**
         * The subtitle text of the payment option.
         *
         * [DeferredText] is used to support a custom [DeferredResource] implementation to customize the [DeferredResource] that
         * is used. Accepts a [DeferredText.Resource] containing the resource id of a string resource to use as the text.
         * Alternatively, a [DeferredText.Constant] with a [CharSequence] can be used as the text instead.
         *
         * Defaults to [R.string.retail_payments_payment_option_current_balance_subtitle].
         */
        public var subtitle: DeferredText? = Resource(R.string.retail_payments_payment_option_current_balance_subtitle)

        /**
         * An optional badge associated with the payment option. The badge is used to display additional information.
         *
         * Set to null to hide the badge.
         *
         * Defaults to a badge with [R.string.retail_payments_payment_option_badge_text_no_interest] text and
         * a [Badge.Type.SUCCESS] type.
         */
        public var badge: PaymentOptionBadge? = PaymentOptionBadge(
            interest = Resource(R.string.retail_payments_payment_option_badge_text_no_interest),
            type = Badge.Type.SUCCESS
        )

        /**
         * Sets [title] and returns this builder for chaining.
         */
        public fun setTitle(title: DeferredText?): Builder = apply { this.title = title }

        /**
         * Sets [subtitle] and returns this builder for chaining.
         */
        public fun setSubtitle(subtitle: DeferredText?): Builder = apply { this.subtitle = subtitle }

        /**
         * Sets [badge] and returns this builder for chaining.
         */
        public fun setBadge(badge: PaymentOptionBadge?): Builder = apply { this.badge = badge }

        /**
         * Builds an [OutstandingPaymentOption] object with the configured values.
         *
         * @return Built [OutstandingPaymentOption] object.
         */
        public fun build(): OutstandingPaymentOption {
            // Unlike the other options, title defaults to null here, and subtitle and badge also
            // accept null. All three are passed to PaymentOption as given. The default badge is
            // created once per Builder, so options built from one builder share that badge object.
            return OutstandingPaymentOption(
                title = title,
                subtitle = subtitle,
                badge = badge,
            ).also { option ->
                option.builder = this
            }
        }
    }
}
