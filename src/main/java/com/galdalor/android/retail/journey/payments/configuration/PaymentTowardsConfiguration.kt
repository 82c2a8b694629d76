package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * The configuration when the user initiates a payment to a loan.
 * Contains a list of possible options and a title texts for the screen that prompts the user to select.
 *
 * @property title The title for the screen
 * @property titleSuffix The suffix for the screen title
 * @property paymentTowardsOptions List of [PaymentTowardsOption].
 * It should not be used directly, one of the subtypes must be used.
 */
@DataApi
public class PaymentTowardsConfiguration private constructor(
    public val title: DeferredText,
    public val titleSuffix: DeferredText,
    public val paymentTowardsOptions: List<PaymentTowardsOption>,
) {
    /**
     * Only Builder.build sets this, and build is the sole caller of the private constructor, so
     * every instance keeps the builder that made it.
     */
    private var builder: Builder? = null

    /**
     * Depends on builder having been set by build, which holds for any instance obtained through
     * the Builder.
     */
    public fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().setTitle(title).setTitleSuffix(titleSuffix).setPaymentTowardsOptions(paymentTowardsOptions)
    }

    public class Builder {
        fun build(): PaymentTowardsConfiguration {
            // The values are read into vals at this point, so later changes to the builder do not
            // alter the instance returned here.
            return PaymentTowardsConfiguration(title, titleSuffix, paymentTowardsOptions).also {
                it.builder = this
            }
        }

        var title: DeferredText =
            DeferredText.Resource(R.string.retail_payments_other_amount_form_payment_towards_title)

        var titleSuffix: DeferredText =
            DeferredText.Resource(R.string.retail_payments_other_amount_form_payment_towards_title_suffix)

        // Empty unless set, and build accepts an empty list without complaint.
        @set:JvmSynthetic
        var paymentTowardsOptions: List<PaymentTowardsOption> = emptyList()

        fun setPaymentTowardsOptions(paymentTowardsOptions: List<PaymentTowardsOption>): Builder =
            apply { this.paymentTowardsOptions = paymentTowardsOptions }

        fun setTitle(title: DeferredText): Builder = apply { this.title = title }

        fun setTitleSuffix(titleSuffix: DeferredText): Builder = apply { this.titleSuffix = titleSuffix }
    }
}

/**
 * Instantiate and initialize the [PaymentTowardsConfiguration] using its [PaymentTowardsConfiguration.Builder].
 * @param block
 * @return configuration instance
 */
public fun PaymentTowardsConfiguration(block: PaymentTowardsConfiguration.Builder.() -> Unit): PaymentTowardsConfiguration {
    return PaymentTowardsConfiguration.Builder().apply(block).build()
}

/**
 * Instantiate and initialize the [PaymentTowardsConfiguration] using its [PaymentTowardsConfiguration.Builder].
 * @param block
 * @return configuration instance
 */
public fun PaymentTowardsConfiguration.buildUpon(block: PaymentTowardsConfiguration.Builder.() -> Unit): PaymentTowardsConfiguration {
    // Starts from a new builder holding this instance's values, so properties the block leaves
    // alone keep them.
    return buildUpon().apply(block).build()
}
