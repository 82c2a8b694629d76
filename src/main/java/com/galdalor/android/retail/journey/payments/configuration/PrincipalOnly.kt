package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Option to provide a paid towards amount that will be applied to the principal on the loan.
 *
 * @property title title in the Payment option, for example "Principal only"
 * @property freeText the string that will be used in the free text field of the payment
 */
@DataApi
public class PrincipalOnly private constructor(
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
        public var title: DeferredText = DeferredText.Resource(
            R.string.retail_payments_other_amount_form_payment_towards_principal_only_title
        )
        // This is what goes into the payment's free text field, so changing it changes the
        // payment's content and not only what is shown.
        public var freeText: String = "Principal Only"

        public fun setTitle(title: DeferredText): Builder = apply { this.title = title }

        public fun setFreeText(freeText: String): Builder = apply { this.freeText = freeText }

        public fun build(): PrincipalOnly {
            return PrincipalOnly(
                title = title,
                freeText = freeText,
            ).also {
                // Keeps this builder so that buildUpon, and the buildUpon(block) extension, start
                // from these title and freeText values.
                it.builder = this
            }
        }
    }
}
