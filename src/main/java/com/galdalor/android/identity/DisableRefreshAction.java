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
     * Reloads the screen through its view model without the refresh indicator each time the block
     * runs: the state view's retry.
     */
    public final void disableRefresh() {
        TransactionsScreen.viewModelOf(this.this$0).reload(false);
    }
}
