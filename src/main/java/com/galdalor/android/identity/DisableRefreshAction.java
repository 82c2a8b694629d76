package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisableRefreshAction extends Lambda implements Function0 {
    final TransactionsScreen this$0;

    public DisableRefreshAction(TransactionsScreen transactionsScreen) {
        super(0);
        this.this$0 = transactionsScreen;
    }

    @Override
    public Object invoke() {
        disableRefresh();
        return Unit.INSTANCE;
    }

    /**
     * Sets the screen view model's refreshing flag to false each time the block runs.
     */
    public final void disableRefresh() {
        TransactionsScreen.viewModelOf(this.this$0).setRefreshing(false);
    }
}
