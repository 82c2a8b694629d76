package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute

/** A copy tap on a masked row: the view model fetches the unmasked value for the clipboard. */
class CopyHandler(private val screen: AccountDetailsScreen) : (MaskableAttribute) -> Unit {
    override fun invoke(attribute: MaskableAttribute) {
        screen.arrangementViewModel.processAttribute(attribute, isCopy = true)
    }
}
