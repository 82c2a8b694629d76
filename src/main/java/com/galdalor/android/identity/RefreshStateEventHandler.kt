package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen

/**
 * Renders the sections of a TransactionsUiState on the transactions [screen]
 * (TransactionsUiState.handleEvents): the completed section's page goes to its list.
 */
class RefreshStateEventHandler(private val screen: TransactionsScreen) {

    fun onCompletedSection(section: TransactionsSectionUiState) {
        TransactionsScreen.showCompletedSection(screen, section)
    }
}
