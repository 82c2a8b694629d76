/*
 * One click listener class serves two actions of a TransactionsListLayout; the action id fixed at
 * construction selects which one runs.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ScreenActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final TransactionsListLayout owner;


    public ScreenActionClickListener(TransactionsListLayout transactionsListLayout, int i) {
        this.actionId = i;
        this.owner = transactionsListLayout;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        TransactionsListLayout transactionsListLayout = this.owner;
        // Id 0 calls retryClickBridge. Every other id, including negatives, calls
        // retryButtonBridge.
        switch (i) {
            case 0:
                TransactionsListLayout.retryClickBridge(transactionsListLayout, view);
                return;
            default:
                TransactionsListLayout.retryButtonBridge(transactionsListLayout, view);
                return;
        }
    }
}
