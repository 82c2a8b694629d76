/*
 * Gives the payment option selection step of internal transfers its title from a string resource
 * and leaves other builder settings untouched.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

object InternalPaymentOptionSelectionStep : (PaymentOptionSelection.Builder) -> Unit {
    override fun invoke(builder: PaymentOptionSelection.Builder) {
        builder.title = DeferredText.Resource(R.string.retail_payments_payment_option_selection_step_title)
    }
}
