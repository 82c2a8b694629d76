package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class ErrorReturningService implements AccountsRepository {

    @Override
    @Nullable
    public Object searchTransactionCheckImages(@NotNull TransactionFilters transactionFilters, @NotNull Continuation continuation1) {
        return TransactionImageDelegates.delegateGetTransactionCheckImages(this, transactionFilters, continuation1);
    }

    @Override
    @Nullable
    public Object getTransactionCheckImages(@NotNull String cardId, @NotNull Continuation continuation1) {
        return TransactionImageDelegates.unimplementedGetTransactionCheckImages(this, cardId, continuation1);
    }

    @Override
    @Nullable
    public Object getTransactions(int offset, int limit, @NotNull String accountId, @NotNull String searchString, @Nullable State transactionState, @NotNull Continuation continuation1) {
        UseCaseRegistry.warnMissingImplementation(ErrorReturningService.class);
        // The error state is returned directly without suspending, so callers get it as the call's
        // value; its Response carries the missing-implementation message for this class and
        // REQUEST_CANCELLED.
        return new ErrorResponseState(new Response(UseCaseRegistry.missingImplementationMessage(ErrorReturningService.class), ErrorCodes.REQUEST_CANCELLED));
    }

    /**
     * Logs the same warning as getTransactions; with no backend there is no transaction to return.
     */
    @Override
    public Object getTransactionItem(@NotNull String transactionId, @NotNull Continuation<? super TransactionItem> continuation1) {
        UseCaseRegistry.warnMissingImplementation(ErrorReturningService.class);
        // Unlike getTransactions, this surfaces as an IllegalStateException carrying the same
        // message, so callers must catch it rather than inspect a returned state.
        throw new IllegalStateException(UseCaseRegistry.missingImplementationMessage(ErrorReturningService.class));
    }
}
