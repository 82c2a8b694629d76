/*
 * Routes clicks on the account statements filter screen to one of the screen's static handlers.
 * The integer fixed at construction picks the handler, so one listener class serves several
 * controls. The chosen handler receives the screen and the clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * 0 navigates up, 1 and 2 are the date-from and date-to fields, and 3 is apply. 4 and 6 are
     * the date-from and date-to icons, and 5 is reset.
     */
    public final int clickId;
    public final AccountStatementsFilterScreen screen;

    public FilterClickListener(AccountStatementsFilterScreen accountStatementsFilterScreen, int i) {
        this.clickId = i;
        this.screen = accountStatementsFilterScreen;
    }

    @Override
    public final void onClick(View view) {
        AccountStatementsFilterScreen accountStatementsFilterScreen = this.screen;
        switch (this.clickId) {
            case 0:
                AccountStatementsFilterScreen.onNavigateUpListener(accountStatementsFilterScreen, view);
                return;
            case 1:
                AccountStatementsFilterScreen.onDateFromFieldClickListener(accountStatementsFilterScreen, view);
                return;
            case 2:
                AccountStatementsFilterScreen.onDateToFieldClickListener(accountStatementsFilterScreen, view);
                return;
            case 3:
                AccountStatementsFilterScreen.onApplyButtonClickedListener(accountStatementsFilterScreen, view);
                return;
            case 4:
                AccountStatementsFilterScreen.onDateFromIconClickedListener(accountStatementsFilterScreen, view);
                return;
            case 5:
                AccountStatementsFilterScreen.onResetClickListener(accountStatementsFilterScreen, view);
                return;
            case 6:
                AccountStatementsFilterScreen.onDateToIconClickListener(accountStatementsFilterScreen, view);
                return;
            // Any id outside 0 to 6, including 7, reaches onClearDateFromListener.
            default:
                AccountStatementsFilterScreen.onClearDateFromListener(accountStatementsFilterScreen, view);
                return;
        }
    }
}
