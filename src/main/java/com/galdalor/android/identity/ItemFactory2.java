package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builds display items for one transaction; the result is a non-null list.
 */
public interface ItemFactory2 {
    /**
     * Creates the items for a transaction.
     *
     * @param transaction the transaction to create the items for
     * @param configuration the configuration to use
     */
    @NotNull
    List<DeferredTextBinding> createItems(@NotNull TransactionItem
    transaction, @NotNull TransactionsConfig configuration);
}
