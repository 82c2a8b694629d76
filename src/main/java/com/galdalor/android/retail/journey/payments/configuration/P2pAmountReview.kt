/*
 * Gives the P2P amount review a prefix text taken from a deferred string resource.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

internal val P2pAmountReview: AmountReview.Builder.() -> Unit = {
    amountPrefix = DeferredText.Resource(R.string.retail_payments_p2p_amount_overview_prefix)
}
