/*
 * Routes a view click to one of four AccountsScreen handlers, chosen by an integer code fixed at
 * construction, so one listener class can serve several buttons on the same screen.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;

public final class AccountsClickListener implements View.OnClickListener {
    public final AccountsScreen screen;
    /**
     * Picks the handler in onClick: 0 is link account, 1 is navigate, 2 is the action click, and
     * any other value goes to the default action handler.
     */
    public final int action;

    public AccountsClickListener(AccountsScreen screen, int i) {
        this.action = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        AccountsScreen accountsScreen = this.screen;
        switch (this.action) {
            case 0:
                AccountsScreen.onLinkAccountClickedOf(accountsScreen, view);
                return;
            case 1:
                AccountsScreen.onNavigateClickedOf(accountsScreen, view);
                return;
            case 2:
                AccountsScreenClickHandlers.onActionClick(accountsScreen, view);
                return;
            default:
                AccountsScreenClickHandlers.onDefaultActionClick(accountsScreen, view);
                return;
        }
    }
}
