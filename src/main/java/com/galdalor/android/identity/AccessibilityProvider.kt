package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Gives the accessibility description of one account row (one per product kind in
 * [AccountAccessibilityUiDataMapper]).
 */
interface AccessibilityProvider {
    /** Description of [product] as the accounts screen of [configuration] shows it. */
    fun getText(product: ParcelableMarker2, configuration: AccountsAndTransactionsConfiguration): DeferredText

    /** Same, with the financial institution row the product is listed under, if any. */
    fun buildText(params: AccessibilityProviderParams): DeferredText
}
