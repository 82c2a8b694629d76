/*
 * Click listener that forwards a quick-action button click to one of two static handlers on
 * ParentLoanOverviewScreen. It passes along the button configuration, the loan overview screen,
 * the navigation parameters and the clicked view, and the action index given at construction picks
 * the handler.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;

public final class LoanOverviewClickListener implements View.OnClickListener {

    /**
     * Position of the action: 0 selects the first-action handler, and any other value, negatives
     * included, selects the other-action handler.
     */
    public final int actionIndex;
    public final QuickActionButtonConfiguration viewModel;
    public final ParentLoanOverviewScreen screen;
    public final QuickActionNavigationParams loanData;

    public LoanOverviewClickListener(QuickActionButtonConfiguration quickActionButtonConfiguration, ParentLoanOverviewScreen parentLoanOverviewScreen, QuickActionNavigationParams quickActionNavigationParams, int actionIndex) {
        this.actionIndex = actionIndex;
        this.viewModel = quickActionButtonConfiguration;
        this.screen = parentLoanOverviewScreen;
        this.loanData = quickActionNavigationParams;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied into locals and passed on unchanged along with the clicked view;
        // nothing is checked for null here.
        int actionIndex = this.actionIndex;
        QuickActionButtonConfiguration quickActionButtonConfiguration = this.viewModel;
        QuickActionNavigationParams quickActionNavigationParams = this.loanData;
        ParentLoanOverviewScreen parentLoanOverviewScreen = this.screen;
        switch (actionIndex) {
            case 0:
                ParentLoanOverviewScreen.onFirstQuickActionClick(quickActionButtonConfiguration, parentLoanOverviewScreen, quickActionNavigationParams, view);
                return;
            default:
                ParentLoanOverviewScreen.onOtherQuickActionClick(quickActionButtonConfiguration, parentLoanOverviewScreen, quickActionNavigationParams, view);
                return;
        }
    }
}
