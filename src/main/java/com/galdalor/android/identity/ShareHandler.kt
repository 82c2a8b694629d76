package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen

/**
 * A section's share tap: the view model resolves the section's masked values first; the resolved
 * section comes back through its sections live data and is shared from there.
 */
class ShareHandler(
    private val screen: AccountDetailsScreen,
    private val productData: ScreenState2.Success.ProductData,
) : (AccountDetailsSection2) -> Unit {
    override fun invoke(section: AccountDetailsSection2) {
        screen.arrangementViewModel.refreshSection(section)
    }
}
