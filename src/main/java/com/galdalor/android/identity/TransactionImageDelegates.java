/*
 * Fallbacks for getTransactionCheckImages on AccountsRepository. The string overload logs an error
 * and returns a fixed SealedHolder value; the filters overload forwards to getTransactions when
 * all four required filters are present.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public abstract class TransactionImageDelegates {
    @Nullable
    public static Object unimplementedGetTransactionCheckImages(@NotNull AccountsRepository accountsRepository, @NotNull String str, @NotNull Continuation continuation) {
        // The log tag is the runtime class's simple name, so subclasses log under their own names.
        BBLogger.error(accountsRepository.getClass().getSimpleName(), "The method getTransactionCheckImages has not been implemented. This unimplemented method cannot be delegated to its overloaded method.");
        return SealedHolder.Singleton2.INSTANCE;
    }

    @Nullable
    public static Object delegateGetTransactionCheckImages(@NotNull AccountsRepository accountsRepository, @NotNull TransactionFilters transactionFilters, @NotNull Continuation continuation) {
        Integer from = transactionFilters.getFrom();
        Integer size = transactionFilters.getSize();
        String arrangementId = transactionFilters.getArrangementId();
        String query = transactionFilters.getQuery();
        // State is passed through as-is and may be null; from, size, arrangementId and query must
        // all be non-null, so for example a null size with the rest set still throws.
        if (from != null && size != null && arrangementId != null && query != null) {
            return accountsRepository.getTransactions(from, size, arrangementId, query, transactionFilters.getState(), continuation);
        }
        throw new IllegalStateException("Cannot delegate this unimplemented method to its overloaded method. All of from, size, arrangementId and query must not be null for delegation to take place.from: " + from + ", size: " + size + ", arrangementId: " + arrangementId + ", query: " + query);
    }
}
