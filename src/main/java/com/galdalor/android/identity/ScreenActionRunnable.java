/*
 * Runs one of two static actions on an AccountStatementListScreen, picked by an integer code fixed
 * at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;

public final class ScreenActionRunnable implements Runnable {
    public final int action;
    public final AccountStatementListScreen screen;

    @Override
    public final void run() {
        AccountStatementListScreen target;
        // Code 0 calls W; any other value, negative ones included, calls a0.
        switch(this.action) {
            case 0:
                target = this.screen;
                AccountStatementListScreen.W(target);
                break;
            default:
                target = this.screen;
                AccountStatementListScreen.a0(target);
                break;
        }
    }

    /**
     * Parameters come in the order screen, then action, unlike the field order.
     */
    public ScreenActionRunnable(AccountStatementListScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }
}
