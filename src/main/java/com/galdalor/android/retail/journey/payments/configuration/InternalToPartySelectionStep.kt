/*
 * Gives the to-party selection step of internal transfers its header text from a string resource;
 * no other builder setting changes.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

object InternalToPartySelectionStep : (ToPartySelection.Builder) -> Unit {

    override fun invoke(builder: ToPartySelection.Builder) {
        builder.title = DeferredText.Resource(R.string.retail_payments_step_by_step_to_party_selector_header)
    }
}
