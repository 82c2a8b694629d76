/*
 * Routes a click to one of two static handlers on the stored AccountSelectorScreen, picked by the
 * integer action fixed at construction.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorScreen;

public final class AccountSelectorClickListener implements View.OnClickListener {
    public final int action;
    public final AccountSelectorScreen screen;

    public AccountSelectorClickListener(AccountSelectorScreen accountSelectorScreen, int i) {
        this.action = i;
        this.screen = accountSelectorScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AccountSelectorScreen accountSelectorScreen = this.screen;
        // Action 0 means retry. Every other value, including negatives, falls through to the back
        // handler, so a click always reaches one of the two handlers.
        switch (i) {
            case 0:
                AccountSelectorScreen.onRetryClick(accountSelectorScreen, view);
                return;
            default:
                AccountSelectorScreen.onBackClick(accountSelectorScreen, view);
                return;
        }
    }
}
