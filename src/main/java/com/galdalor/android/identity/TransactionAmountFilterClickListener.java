/*
 * Click listener for the amount filter screen; the stored action value picks which screen handler
 * the click goes to.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount.TransactionAmountFilterScreen;

public final class TransactionAmountFilterClickListener implements View.OnClickListener {
    public final int action;
    public final TransactionAmountFilterScreen screen;

    public TransactionAmountFilterClickListener(TransactionAmountFilterScreen transactionAmountFilterScreen, int action) {
        this.action = action;
        this.screen = transactionAmountFilterScreen;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TransactionAmountFilterScreen transactionAmountFilterScreen = this.screen;
        // Action 0 runs the apply handler. Any other value, such as 1, runs the back handler. Both
        // receive the clicked view.
        switch (action) {
            default: {
                TransactionAmountFilterScreen.onBackClick(transactionAmountFilterScreen, view);
                break;
            }
            case 0: {
                TransactionAmountFilterScreen.onApplyClick(transactionAmountFilterScreen, view);
            }
        }
    }
}
