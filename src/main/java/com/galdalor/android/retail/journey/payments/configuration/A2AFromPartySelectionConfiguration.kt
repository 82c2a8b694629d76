/*
 * Builds a from-party selection configuration whose only setting is a title given as a string
 * resource reference.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

internal val A2AFromPartySelectionConfiguration = FromPartySelection {
    setTitle(DeferredText.Resource(R.string.retail_payments_step_by_step_from_party_selector_header))
}
