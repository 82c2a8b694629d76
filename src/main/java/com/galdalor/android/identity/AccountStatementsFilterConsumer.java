/*
 * Routes a Long event to one of two static handlers on AccountStatementsFilterScreen, picked by
 * the selector fixed at construction, so one class can serve two callback sites.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen;

public final class AccountStatementsFilterConsumer implements Callback3 {
    public final int selector;
    public final AccountStatementsFilterScreen screen;

    public AccountStatementsFilterConsumer(AccountStatementsFilterScreen accountStatementsFilterScreen, int i) {
        this.selector = i;
        this.screen = accountStatementsFilterScreen;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (this.selector) {
            case 0:
                AccountStatementsFilterScreen.attachListeners$lambda$6$lambda$2$lambda$1$lambda$0(this.screen, (Long) obj);
                return;
            default:
                // Any selector other than 0 lands here; in both branches obj is cast to Long, so a
                // non-Long event throws ClassCastException.
                AccountStatementsFilterScreen.attachListeners$lambda$6$lambda$5$lambda$4$lambda$3(this.screen, (Long) obj);
                return;
        }
    }
}
