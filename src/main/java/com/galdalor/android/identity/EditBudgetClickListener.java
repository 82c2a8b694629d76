/*
 * Click listener shared by two buttons of the budget amount edit screen, told apart by the index
 * given at construction.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.financialinsights.budget.editamount.EditBudgetAmountScreen;

public final class EditBudgetClickListener implements View.OnClickListener {
    public final int index;
    public final EditBudgetAmountScreen screen;

    public EditBudgetClickListener(EditBudgetAmountScreen editBudgetAmountScreen, int i) {
        this.index = i;
        this.screen = editBudgetAmountScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        EditBudgetAmountScreen editBudgetAmountScreen = this.screen;
        // Index 0 routes to the back handler. Every other value, for example 1, routes to confirm,
        // so an unexpected index confirms rather than failing.
        switch (i) {
            case 0:
                EditBudgetAmountScreen.onBackClicked(editBudgetAmountScreen, view);
                return;
            default:
                EditBudgetAmountScreen.onConfirmClicked(editBudgetAmountScreen, view);
                return;
        }
    }
}
