/*
 * When invoked, tells the parent loan overview to refresh by calling refresh(false) on the view
 * model it gets from the screen's static getViewModel accessor, then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentLoanOverviewRefreshAction extends Lambda implements Function0 {
    final ParentLoanOverviewScreen screen;

    public ParentLoanOverviewRefreshAction(ParentLoanOverviewScreen parentLoanOverviewScreen) {
        super(0);
        this.screen = parentLoanOverviewScreen;
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        // The view model is looked up on every call, not captured, so the call reaches whichever
        // instance the screen provides at that time.
        ParentLoanOverviewScreen.getViewModel(this.screen).refresh(false);
    }
}
