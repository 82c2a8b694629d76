/*
 * Returns an empty block, leaving every remittance-input builder setting untouched.
 */
package com.galdalor.android.retail.journey.payments.configuration

@Suppress("FunctionName")
internal fun InternalTransferRemittanceInfo(): RemittanceInfoInput.Builder.() -> Unit = {

}
