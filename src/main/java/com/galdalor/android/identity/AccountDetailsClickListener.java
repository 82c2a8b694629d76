/*
 * Routes each click to one of three static handlers, chosen by the selector fixed at construction,
 * and passes along the screen and the clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;

public final class AccountDetailsClickListener implements View.OnClickListener {
    public final int selector;
    public final AccountDetailsScreen screen;

    public AccountDetailsClickListener(AccountDetailsScreen accountDetailsScreen, int selector) {
        this.selector = selector;
        this.screen = accountDetailsScreen;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        AccountDetailsScreen screen = this.screen;
        switch (selector) {
            case 0:
                AccountDetailsScreen.onNavigationClick(screen, view);
                return;
            case 1:
                AccountDetailsStateHandler2.onRetryClick(screen, view);
                return;
            // Any selector other than 0 or 1, negative values included, falls through to the
            // secondary retry handler.
            default:
                AccountDetailsStateHandler2.onSecondaryRetryClick(screen, view);
                return;
        }
    }
}
