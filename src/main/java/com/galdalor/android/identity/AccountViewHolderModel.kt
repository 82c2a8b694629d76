/*
 * Holds what an account row needs: the institution product row item, account type, accessibility
 * text and an optional parcelable product.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType
import com.galdalor.deferredresources.DeferredText

/**
 * Only accountType is a var, so it can be reassigned after construction.
 */
public data class AccountViewHolderModel(
    val financialInstitutionProductRowItem: FinancialInstitutionProductRowItem,
    var accountType: AccountType,
    val accessibilityText: DeferredText,
    val parcelableProduct: ParcelableMarker2? = null,
)
