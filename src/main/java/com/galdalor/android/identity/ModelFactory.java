/*
 * Builds a TransactionViewState for one TransactionItem under a given
 * AccountsAndTransactionsConfiguration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ModelFactory {
   @NotNull
   TransactionViewState create(@NotNull AccountsAndTransactionsConfiguration config, @NotNull TransactionItem modelData);
}
