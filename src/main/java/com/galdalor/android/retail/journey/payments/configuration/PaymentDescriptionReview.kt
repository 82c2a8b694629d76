package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Class that defines a configuration for a Payment Review Field "Payment description" from the Payment Review Screen.
 * This configuration will modify the UI strings for the Payment Review UI component.
 *
 * @property paymentDescriptionTitle Allow you to change the name of the entry field in the review payment screen.
 * By default  [R.string.retail_payments_description_overview_title] value is used.
 */
@DataApi
data class PaymentDescriptionReview private constructor(
    val paymentDescriptionTitle: DeferredText,
) : ReviewField() {
    /**
     * Outside the constructor, so equality and hashCode depend only on paymentDescriptionTitle.
     */
    private var builder: Builder? = null

    /**
     * Allows to create a new [PaymentDescriptionReview] instance based on the current configuration.
     */
    fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().setPaymentDescriptionTitle(paymentDescriptionTitle)
    }

    /**
     * [PaymentDescriptionReview] builder class.
     */
    class Builder {
        var paymentDescriptionTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_description_overview_title)

        /**
         * Creates a new [PaymentDescriptionReview] instance based on the current Builder configuration.
         */
        fun build() = PaymentDescriptionReview(
            paymentDescriptionTitle = paymentDescriptionTitle
        ).also {
            // Stores this Builder. buildUpon hands back a new Builder holding this instance's
            // values, so edits made through it do not persist for later buildUpon calls.
            it.builder = this
        }

        // Returns the Builder so calls can be chained.
        fun setPaymentDescriptionTitle(paymentDescriptionTitle: DeferredText): Builder = apply {
            this.paymentDescriptionTitle = paymentDescriptionTitle
        }
    }
}
