/*
 * Custom Tabs callback that tells the transactions screen's view model when the tab is no longer
 * open.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import org.jetbrains.annotations.Nullable;

public final class TransactionsTabCallback extends CustomTabsCallback {
    final TransactionsScreen screen;

    public TransactionsTabCallback(TransactionsScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onNavigationEvent(int navigationEvent, @Nullable Bundle extras) {
        // 6: the custom tab was hidden
        if (navigationEvent == 6) {
            // Clears the custom-tab-open flag through the screen's view model. Every other event
            // code is ignored.
            TransactionsScreen.viewModelOf(this.screen).setCustomTabOpen(false);
        }
    }
}
