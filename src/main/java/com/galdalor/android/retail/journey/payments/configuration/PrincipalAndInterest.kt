package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Option to provide a paid towards amount that will be applied to principal and interest.
 *
 * @property title title in the Payment option, for example "Principal only"
 * @property freeText the string that will be used in the free text field of the payment
 */
@DataApi
public class PrincipalAndInterest private constructor(
    override val title: DeferredText,
    override val freeText: String,
) : PaymentTowardsOption(
    title = title,
    freeText = freeText
) {

    private var builder: Builder? = null

    public fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().setTitle(title).setFreeText(freeText)
    }

    public class Builder {
        var title: DeferredText = DeferredText.Resource(
            R.string.retail_payments_other_amount_form_payment_towards_principal_and_interest_title
        )

        // A fixed literal rather than a resource like title, so it does not follow the device
        // language. It is the text written into the payment's free text field.
        var freeText: String = "Principal and Interest"

        fun build(): PrincipalAndInterest = PrincipalAndInterest(
            title = title,
            freeText = freeText
        ).also {
            // Keeps this builder on the result so that buildUpon starts from these values.
            it.builder = this
        }

        fun setTitle(title: DeferredText): Builder = apply { this.title = title }
        fun setFreeText(freeText: String): Builder = apply { this.freeText = freeText }
    }
}
