/*
 * A no-argument callback whose invoke calls clearSearch and then returns Unit, so it fits
 * Function0. clearSearch passes false to d0 on whatever n0 returns for the held screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearTransactionsSearch extends Lambda implements Function0 {
    final TransactionsSearchScreen screen;

    public ClearTransactionsSearch(TransactionsSearchScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        clearSearch();
        return Unit.INSTANCE;
    }

    public final void clearSearch() {
        TransactionsSearchScreen.n0(this.screen).d0(false);
    }
}
