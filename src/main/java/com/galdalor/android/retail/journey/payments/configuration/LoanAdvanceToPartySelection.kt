/*
 * Gives the destination party selector a loan header string; all other selection settings keep
 * their builder values.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

@Suppress("FunctionName")
internal fun LoanAdvanceToPartySelection(): ToPartySelection.Builder.() -> Unit = {
    title = DeferredText.Resource(R.string.retail_payments_loan_party_selector_header)
}
