/*
 * Shows the plain amount input only while PaymentData.toParty is null.
 */
package com.galdalor.android.retail.journey.payments.configuration

@PublishedApi
@Suppress("FunctionNaming")
internal val AmountInputBlock: AmountInput.Builder.() -> Unit = {
    onDisplayCondition = AmountInputDisplayCondition
}
