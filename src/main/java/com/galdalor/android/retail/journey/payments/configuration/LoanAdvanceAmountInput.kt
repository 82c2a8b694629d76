/*
 * Returns an empty block, leaving every amount-input builder setting untouched.
 */
package com.galdalor.android.retail.journey.payments.configuration

@Suppress("FunctionName")
internal fun LoanAdvanceAmountInput(): AmountInput.Builder.() -> Unit = {

}
