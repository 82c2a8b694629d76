package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.form.model.PaymentData

/**
 * Default launch conditions of payment steps.
 */
object LaunchConditions {

    /**
     * The payment option selection step is shown only when the selected recipient offers amount
     * options (minimum, outstanding, past due, ...).
     */
    fun defaultCondition(): Function2<Any?, Any?, Any?> = { paymentData, _ ->
        !(paymentData as PaymentData).toParty?.amountOptions.isNullOrEmpty()
    }
}
