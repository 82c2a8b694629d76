/*
 * Leaves any remittance information builder for internal transfers unchanged.
 */
package com.galdalor.android.retail.journey.payments.configuration

object InternalRemittanceInfoInputField : (RemittanceInfoInput.Builder) -> Unit {
    override fun invoke(builder: RemittanceInfoInput.Builder) { }
}
