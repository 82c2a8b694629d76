/*
 * Sets the title of the P2P from-party selection step from a deferred string resource.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

internal val P2pFromPartySelection: FromPartySelection.Builder.() -> Unit = {
    title = DeferredText.Resource(R.string.retail_payments_p2p_from_party_step_title)
}
