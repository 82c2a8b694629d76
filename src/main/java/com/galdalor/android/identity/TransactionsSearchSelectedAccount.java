/*
 * Supplier that reads the TransactionsSearchScreen's AccountDetailsState through dependenciesOf,
 * returning null for the EmptyState singleton and the state otherwise.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsSearchSelectedAccount extends Lambda implements Function0 {
    final TransactionsSearchScreen screen;

    public TransactionsSearchSelectedAccount(TransactionsSearchScreen transactionsSearchScreen) {
        super(0);
        this.screen = transactionsSearchScreen;
    }

    @Override
    @Nullable
    public final AccountDetailsState invoke() {
        // The screen is queried twice, and the returned value is the second read; a null state
        // passes the check and is returned as null.
        if (Intrinsics.areEqual(TransactionsSearchScreen.dependenciesOf(this.screen), AccountDetailsState.EmptyState.INSTANCE)) {
            return null;
        }
        return TransactionsSearchScreen.dependenciesOf(this.screen);
    }
}
