package com.galdalor.android.identity

/**
 * Builds the summary stack (header, amounts, dates, limits, badges) shown above an account's
 * transactions. Default: AccountSummaryMapper2.
 */
interface AccountSummaryStackProvider {
    fun map(
        configuration: AccountsAndTransactionsConfiguration,
        accountSummaryParams: AccountSummaryParams,
    ): List<SummaryStackItem>
}
