/*
 * Routes a view click to one of two static handlers on a budget section view holder, chosen by the
 * kind code fixed at construction.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ClickDispatcher7 implements View.OnClickListener {
    public final int kind;
    public final BudgetSectionViewHolder target;

    public ClickDispatcher7(BudgetSectionViewHolder budgetSectionViewHolder, int kind) {
        this.kind = kind;
        this.target = budgetSectionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BudgetSectionViewHolder.onCreateItemClick(this.target, view);
                return;
            // Kind 0 selects the item handler. Every other value, not just 1, falls through to the
            // create-button handler.
            default:
                BudgetSectionViewHolder.onCreateButtonClick(this.target, view);
                return;
        }
    }
}
