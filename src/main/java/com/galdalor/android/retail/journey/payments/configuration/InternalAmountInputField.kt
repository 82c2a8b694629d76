/*
 * Leaves any amount input builder passed to it unchanged, adding nothing.
 */
package com.galdalor.android.retail.journey.payments.configuration

object InternalAmountInputField : (AmountInput.Builder) -> Unit {
    override fun invoke(builder: AmountInput.Builder) { }
}
