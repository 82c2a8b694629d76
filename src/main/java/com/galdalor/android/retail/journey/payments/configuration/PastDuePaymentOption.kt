package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Class that defines a Payment Option with 'Past due date' payment choice when paying a loan.
 *
 * @property title Title of the payment option. Can be null, by default it's null.
 * @property subtitle Description of the payment option. By default [R.string
 * .retail_payments_payment_option_past_due_subtitle] value is used.
 * @constructor Creates a predefined payment option for paying due amount for a loan account.
 */
@DataApi
data class PastDuePaymentOption private constructor(
    override val title: DeferredText?,
    override val subtitle: DeferredText?,
) : PaymentOption(
    id = PastDuePaymentOption::class.java.name,
    title = title,
    subtitle = subtitle,
    badge = null,
) {
    /**
     * Not a constructor property, so the generated equals and hashCode compare only title and
     * subtitle.
     */
    private var builder: Builder? = null

    /**
     * Allows to create a new PaymentOption based on the current PaymentOption.
     */
    fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().setTitle(title).setSubtitle(subtitle)
    }

    /**
     * [PastDuePaymentOption] builder class.
     *
     * @property title Title of the payment option. Can be null, by default it's null.
     * @property subtitle Description of the payment option. By default [R.string
     * .retail_payments_payment_option_past_due_subtitle] value is used.
     */
    class Builder {
        var title: DeferredText? = null
        // Both fields are nullable. Title starts as null, and the subtitle default can also be
        // cleared to null through setSubtitle.
        var subtitle: DeferredText? = DeferredText.Resource(R.string.retail_payments_payment_option_past_due_subtitle)

        /**
         * Creates a new [PastDuePaymentOption] instance based on the current Builder configuration.
         */
        fun build() = PastDuePaymentOption(
            title = title,
            subtitle = subtitle
        ).also {
            // buildUpon hands back a new Builder holding this instance's values, so edits made
            // through it do not carry into later buildUpon calls on this instance.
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
