package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Gives the accessibility texts of an account summary (one per announced part).
 */
fun interface AccessibilityTextProvider {
    fun buildTexts(configuration: AccountsAndTransactionsConfiguration, accountSummaryParams: AccountSummaryParams): List<DeferredText>
}
