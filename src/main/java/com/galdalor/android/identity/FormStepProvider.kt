/*
 * Supplies the payment host's current step as a Form; a step of any other type throws
 * ClassCastException.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.configuration.Form

internal class FormStepProvider(private val paymentsHost: PaymentFormFragment) : Bridge<Form> {

    override fun invoke(): Form = paymentsHost.accessStep() as Form
}
