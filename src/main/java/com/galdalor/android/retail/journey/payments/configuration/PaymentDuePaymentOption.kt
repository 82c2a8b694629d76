package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Class that defines a Payment Option with 'Payment due date' payment choice when paying a loan.
 *
 * @property title Title of the payment option. Can be null, by default it's null.
 * @property subtitle Description of the payment option. By default [R.string
 * .retail_payments_payment_option_payment_due_subtitle] value is used.
 */
@DataApi
data class PaymentDuePaymentOption private constructor(
    override val title: DeferredText?,
    override val subtitle: DeferredText?,
) : PaymentOption(
    id = PaymentDuePaymentOption::class.java.name,
    title = title,
    subtitle = subtitle,
    badge = null,
) {
    /**
     * Excluded from the generated equals and hashCode. The id passed to PaymentOption is this
     * class's name, so every instance shares one id, which differs from PastDuePaymentOption's.
     */
    private var builder: Builder? = null

    /**
     * Allows to create a new PaymentDuePaymentOption based on the current PaymentDuePaymentOption.
     */
    fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().setTitle(title).setSubtitle(subtitle)
    }

    /**
     * [PaymentDuePaymentOption] builder class.
     *
     * @property title Title of the payment option. Can be null, by default it's null.
     * @property subtitle Description of the payment option. By default [R.string
     * .retail_payments_payment_option_payment_due_subtitle] value is used.
     */
    class Builder {
        var title: DeferredText? = null
        // Title defaults to null. The subtitle default may be replaced or set to null.
        var subtitle: DeferredText? =
            DeferredText.Resource(R.string.retail_payments_payment_option_payment_due_subtitle)

        /**
         * Creates a new [PaymentDuePaymentOption] instance based on the current Builder configuration.
         */
        fun build() = PaymentDuePaymentOption(
            title = title,
            subtitle = subtitle
        ).also {
            // buildUpon hands back a new Builder holding this instance's values, so changes made
            // through it do not persist for later calls on this instance.
            it.builder = this
        }

        fun setSubtitle(subtitle: DeferredText?): Builder = apply {
            this.subtitle = subtitle
        }

        fun setTitle(title: DeferredText?): Builder = apply {
            this.title = title
        }
    }
}
