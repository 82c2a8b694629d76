package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen
import com.galdalor.deferredresources.DeferredText

/** A copy tap on a plain row: its value goes to the clipboard. */
class ExternalActionHandler(private val screen: AccountDetailsScreen) : (DeferredText) -> Unit {
    override fun invoke(value: DeferredText) {
        screen.copyToClipboard(value)
    }
}
