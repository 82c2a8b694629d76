/*
 * Gives the from-party selection step of internal transfers its header text, taken from a string
 * resource, and sets nothing else on the builder.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

object InternalFromPartySelectionStep : (FromPartySelection.Builder) -> Unit {

    override fun invoke(builder: FromPartySelection.Builder) {
        builder.title = DeferredText.Resource(R.string.retail_payments_step_by_step_from_party_selector_header)
    }
}
