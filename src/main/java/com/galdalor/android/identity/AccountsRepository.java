package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The transactions use case: pages an account's transactions and fetches the check images of a transaction.
 */
public interface AccountsRepository {
    @Nullable
    Object searchTransactionCheckImages(@NotNull TransactionFilters transactionFilters, @NotNull Continuation continuation1);

    @Nullable
    Object getTransactionCheckImages(@NotNull String cardId, @NotNull Continuation continuation1);

    /**
     * One transaction, looked up by its id on the transactions endpoint.
     */
    Object getTransactionItem(@NotNull String transactionId, @NotNull Continuation<? super TransactionItem> continuation1);

    @Nullable
    Object getTransactions(int offset, int limit, @NotNull String accountId, @NotNull String searchString, @Nullable State transactionState, @NotNull Continuation continuation1);
}
