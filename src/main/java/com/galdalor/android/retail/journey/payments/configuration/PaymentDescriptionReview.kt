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
    fun buildUpon(): Builder = checkBuilderNotNull(builder)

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
            // Stores this Builder, not a copy. Edits made through buildUpon persist for later
            // buildUpon calls but do not change this built instance.
            it.builder = this
        }

        // Returns the Builder so calls can be chained.
        fun setPaymentDescriptionTitle(paymentDescriptionTitle: DeferredText): Builder = apply {
            this.paymentDescriptionTitle = paymentDescriptionTitle
        }
    }
}
