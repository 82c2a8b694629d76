/*
 * Lets one click listener class serve three controls of EditAccountsScreen. The action id, fixed
 * at construction, chooses whether a click navigates up, navigates, or cancels.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.edit_accounts.EditAccountsScreen;

public final class EditAccountsClickListener implements View.OnClickListener {
    public final int actionId;
    public final EditAccountsScreen screen;

    public EditAccountsClickListener(EditAccountsScreen editAccountsScreen, int actionId) {
        this.actionId = actionId;
        this.screen = editAccountsScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        EditAccountsScreen editAccountsScreen = this.screen;
        // Id 0 calls the screen's navigate-up handler, and 1 calls the collector's navigate
        // handler. Every other value, such as 2 or -1, falls through to cancel, so an unexpected
        // id still behaves as a cancel.
        switch (i) {
            case 0:
                EditAccountsScreen.onNavigateUpClick(editAccountsScreen, view);
                return;
            case 1:
                EditAccountsStateCollector.INSTANCE.onNavigateClick(editAccountsScreen, view);
                return;
            default:
                EditAccountsStateCollector.INSTANCE.onCancelClick(editAccountsScreen, view);
                return;
        }
    }
}
