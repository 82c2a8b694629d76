package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens a transaction's details from the transactions search (TransactionDetailsNavigator is the journey's default,
 * AccountsAndTransactionsJourneyScopeImpl.HelpNavigatorFactory; the screens resolve it through
 * TransactionDetailsNavigationLazy). The class that stood under this name, an EventCallback2 navigating from a
 * transaction item, is TransactionDetailsEventNavigator.
 */
public interface TransactionDetailsNavigation {
    void openTransactionDetails(@NotNull TransactionItem transaction);
}
