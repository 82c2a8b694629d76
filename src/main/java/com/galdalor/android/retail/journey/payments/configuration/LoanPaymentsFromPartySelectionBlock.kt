/*
 * Sets the title of the loan payment from-party selector to the loan party selector header string
 * resource.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

@PublishedApi
@Suppress("FunctionNaming")
internal val LoanPaymentsFromPartySelectionBlock: FromPartySelection.Builder.() -> Unit = {
    setTitle(DeferredText.Resource(R.string.retail_payments_from_loan_party_selector_header))
}
