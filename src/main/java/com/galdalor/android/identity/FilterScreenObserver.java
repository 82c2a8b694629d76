/*
 * Serves four filter-screen LiveData streams from one observer class, choosing the screen callback
 * by the index fixed at construction.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.Observer;

import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen;

public final class FilterScreenObserver implements Observer {
    public final int index;
    public final AccountStatementsFilterScreen screen;

    public FilterScreenObserver(AccountStatementsFilterScreen screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        AccountStatementsFilterScreen accountStatementsFilterScreen = this.screen;
        // Index 0 sends the value to date-from, 1 to date-to, and 2 to the UI-state listener. Any
        // other index, such as 7, falls through to the apply-button visibility setter. A value of
        // the wrong type for the chosen case throws ClassCastException.
        switch (i) {
            case 0:
                AccountStatementsFilterScreen.onDateFromTextChanged(accountStatementsFilterScreen, (String) obj);
                return;
            case 1:
                AccountStatementsFilterScreen.onDateToTextChanged(accountStatementsFilterScreen, (String) obj);
                return;
            case 2:
                AccountStatementsFilterScreen.onUiStateChangedListener(accountStatementsFilterScreen, (AccountStatementsFilterState) obj);
                return;
            default:
                // The value is cast to Boolean, and a null is passed on without a check.
                AccountStatementsFilterScreen.setApplyButtonVisibility(accountStatementsFilterScreen, (Boolean) obj);
                return;
        }
    }
}
