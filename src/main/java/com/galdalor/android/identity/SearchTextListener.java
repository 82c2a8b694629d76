package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

import org.jetbrains.annotations.NotNull;

public final class SearchTextListener extends x0a implements x88 {
    final TransactionsSearchScreen screen;

    public SearchTextListener(TransactionsSearchScreen transactionsSearchScreen) {
        super(1);
        this.screen = transactionsSearchScreen;
    }

    /**
     * Passes every text change straight to the view model, untrimmed; empty text is passed on too.
     */
    public final void invoke(@NotNull String str) {
        qa9.p(str, "newText");
        TransactionsSearchScreen.viewModelOf(this.screen).setSearchText(str);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return ogj.a;
    }
}
