package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen

/**
 * Renders the sections of a TransactionsUiState on the transactions [screen]
 * (TransactionsUiState.handleEvents): each section's page goes to its list, the pending one first; a section whose
 * first page failed shows its error card.
 */
class RefreshStateEventHandler(private val screen: TransactionsScreen) {

    /** The pending section's page, above the completed one; returns what it shows, which the completed section keeps. */
    internal fun onPendingSection(section: TransactionsSectionUiState): TransactionsListLayout.ComponentsVisibility =
        TransactionsScreen.showPendingSection(screen, section)

    internal fun onCompletedSection(section: TransactionsSectionUiState, base: TransactionsListLayout.ComponentsVisibility) {
        TransactionsScreen.showCompletedSection(screen, section, base)
    }

    /** Neither section loaded: the screen's error state, whose retry reloads both. */
    internal fun onLoadFailed() = screen.viewContainer.showErrorState(TransactionsScreen.uiConfigOf(screen))

    /** Both sections loaded with nothing in them: the screen's no-transactions state. */
    internal fun onNoTransactions() = screen.viewContainer.showEmptyState(TransactionsScreen.uiConfigOf(screen))
}
