/*
 * On each call, returns the fragment's current step cast to PaymentOptionSelection; any other step
 * type throws ClassCastException.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionSelection

private class PaymentOptionSelectionProvider(private val paymentOptionSelectionFragment: PaymentOptionSelectionFragment) :
    () -> PaymentOptionSelection {

    override fun invoke(): PaymentOptionSelection {
        return paymentOptionSelectionFragment.step as PaymentOptionSelection
    }
}
