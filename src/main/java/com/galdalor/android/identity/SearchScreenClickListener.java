/*
 * Routes a click on the transactions search screen to one of two static handlers, passing the
 * screen, the account group and the clicked view. Action 0 calls onFilterClick and every other
 * value calls onFilterCloseClick, so the value fixed at construction decides which handler a given
 * listener runs.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

public final class SearchScreenClickListener implements View.OnClickListener {
    public final int action;
    public final TransactionsSearchScreen screen;
    public final AccountGroup accountGroup;

    public SearchScreenClickListener(TransactionsSearchScreen transactionsSearchScreen, AccountGroup accountGroup, int i) {
        this.action = i;
        this.screen = transactionsSearchScreen;
        this.accountGroup = accountGroup;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AccountGroup accountGroup = this.accountGroup;
        TransactionsSearchScreen transactionsSearchScreen = this.screen;
        switch (i) {
            case 0:
                TransactionsSearchScreen.onFilterClick(transactionsSearchScreen, accountGroup, view);
                return;
            default:
                TransactionsSearchScreen.onFilterCloseClick(transactionsSearchScreen, accountGroup, view);
                return;
        }
    }
}
