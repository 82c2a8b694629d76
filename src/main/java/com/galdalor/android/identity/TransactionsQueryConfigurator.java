/*
 * invoke casts its argument to a GetTransactions builder and runs configure. configure writes
 * every captured value into the builder, then translates the optional State into the client's
 * TransactionState. The same captured values are applied on every call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.transactionsclient2.api.TransactionClientApiParams;
import com.galdalor.android.client.gen2.transactionsclient2.model.SortDirection;
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionState;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a GetTransactions builder from captured values: page offset and limit, account, search query
 * and a state filter. Sort key and direction are fixed, with bookingDate newest first.
 */
public final class TransactionsQueryConfigurator extends Lambda implements Function1 {
    /**
     * Captured as given; offset and limit are not range-checked here.
     */
    final int offset;
    final int limit;
    final String accountId;
    final String query;
    final State state;

    public TransactionsQueryConfigurator(int offset, int limit, String accountId, String query, State state) {
        super(1);
        this.offset = offset;
        this.limit = limit;
        this.accountId = accountId;
        this.query = query;
        this.state = state;
    }

    public final void configure(@NotNull TransactionClientApiParams.GetTransactions.Builder $this$GetTransactions) {
        // A null builder fails here, before any field is set.
        Intrinsics.checkNotNullParameter($this$GetTransactions, "$this$GetTransactions");
        $this$GetTransactions.setFrom(this.offset);
        $this$GetTransactions.setSize(this.limit);
        $this$GetTransactions.setArrangementId(this.accountId);
        $this$GetTransactions.setOrderBy("bookingDate");
        $this$GetTransactions.setDirection(SortDirection.DESC);
        $this$GetTransactions.setQuery(this.query);
        State currentState = this.state;
        TransactionState transactionState = null;
        int index;
        if (currentState == null) {
            index = -1;
        } else {
            // A null state becomes -1, meaning no state filter. COMPLETED is case 1, UNCOMPLETED case 2.
            index = currentState == State.COMPLETED ? 1 : 2;
        }

        // Every non-null state other than COMPLETED takes case 2 and is sent as UNCOMPLETED. index
        // can only be -1, 1 or 2, so the throw below is not reached.
        if (index != -1) {
            if (index != 1) {
                if (index != 2) {
                    throw new NoWhenBranchMatchedException();
                }

                transactionState = TransactionState.UNCOMPLETED;
            } else {
                transactionState = TransactionState.COMPLETED;
            }
        }

        // setState runs even when the state is null, so a state already held by the builder is
        // cleared to null.
        $this$GetTransactions.setState(transactionState);
    }

    @Override
    public Object invoke(Object builder) {
        // Returns Unit because the builder is changed in place and not returned.
        this.configure((TransactionClientApiParams.GetTransactions.Builder) builder);
        return Unit.INSTANCE;
    }
}
