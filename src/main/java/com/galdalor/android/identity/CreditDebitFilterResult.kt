package com.galdalor.android.identity

/**
 * The credit/debit filter screen's three choices, as its apply button reads them off the radio
 * buttons.
 */
class CreditDebitFilterResult {
    var allTransactions: Boolean = false
    var debit: Boolean = false
    var credit: Boolean = false
}

/**
 * The credit/debit filter screen's result for the screen that opened it: the entry's account and
 * product with the chosen indicator (none for all transactions, as [CreditDebitViewModel] reads it).
 */
fun TransactionsFilterEntryParams.creditDebitFilterResult(
    viewModel: CreditDebitViewModel,
    block: CreditDebitFilterResult.() -> Unit,
): TransactionsFilterExitParams {
    val choice = CreditDebitFilterResult().apply(block)
    val indicator = if (choice.allTransactions) null else viewModel.getIndicatorItem(choice.debit, choice.credit)
    return TransactionsFilterExitParams(accountId, product, CreditDebitFilterOption(indicator))
}
