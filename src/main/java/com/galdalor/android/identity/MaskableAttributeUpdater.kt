/*
 * Suspending wrapper that forwards to loadMaskableAttribute, passing isEnabled before enabled, the
 * reverse of its parameter order.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute

suspend fun AccountDetailsViewModel.updateMaskableAttribute(
    enabled: Boolean,
    isEnabled: Boolean,
    attribute: MaskableAttribute,
) {
    loadMaskableAttribute(
        attribute,
        isEnabled,
        enabled,
    )
}
