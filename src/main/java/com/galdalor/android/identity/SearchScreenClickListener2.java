/*
 * A single click listener class serving two actions on the transactions search screen, told apart
 * by the index given at construction.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

public final class SearchScreenClickListener2 implements View.OnClickListener {
    public final int index;
    public final TransactionsSearchScreen screen;

    public SearchScreenClickListener2(TransactionsSearchScreen transactionsSearchScreen, int i) {
        this.index = i;
        this.screen = transactionsSearchScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        TransactionsSearchScreen transactionsSearchScreen = this.screen;
        // Index 0 calls onTriggerRefresh$lambda$0. Any other value, not only 1, calls
        // onNavigateUp$lambda$2. Example: a listener built with index 5 behaves like the one built
        // with index 1.
        switch (i) {
            case 0:
                TransactionsSearchScreen.onTriggerRefresh$lambda$0(transactionsSearchScreen, view);
                return;
            default:
                TransactionsSearchScreen.onNavigateUp$lambda$2(transactionsSearchScreen, view);
                return;
        }
    }
}
