/*
 * Shows the loans amount input only after a to-party is selected.
 */
package com.galdalor.android.retail.journey.payments.configuration

@PublishedApi
@Suppress("FunctionNaming")
internal val LoansAmountInputBlock: LoansAmountInput.Builder.() -> Unit = {
    onDisplayCondition = LoansAmountInputDisplayCondition
}
