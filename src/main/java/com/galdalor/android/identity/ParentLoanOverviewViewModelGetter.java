package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;

import org.jetbrains.annotations.NotNull;

public final class ParentLoanOverviewViewModelGetter extends LambdaBase implements Function0 {
    final ParentLoanOverviewScreen screen;

    public ParentLoanOverviewViewModelGetter(ParentLoanOverviewScreen parentLoanOverviewScreen) {
        super(0);
        this.screen = parentLoanOverviewScreen;
    }

    @Override
    @NotNull
    public final ParameterList invoke() {
        // Wraps the screen's NavController in a ParameterList. The controller is read on every
        // call, not captured at construction.
        return NavControllerHandles.holderOf(ParentLoanOverviewScreen.getNavigationState(this.screen).getNavController());
    }
}
