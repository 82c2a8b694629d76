/*
 * Zero-argument function that returns the parent loan screen's current loan details, or null when
 * they equal EmptyState.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanDetailsLambda extends Lambda implements Function0 {

    final ParentLoanOverviewScreen screen;

    public LoanDetailsLambda(ParentLoanOverviewScreen parentLoanOverviewScreen) {
        super(0);
        this.screen = parentLoanOverviewScreen;
    }

    @Override
    @Nullable
    public final AccountDetailsState invoke() {
        // areEqual accepts null, so null details fail the comparison and are returned as null.
        // EmptyState maps to null, and any other state is returned as read.
        return Intrinsics.areEqual(ParentLoanOverviewScreen.peekLoanDetails(this.screen), AccountDetailsState.EmptyState.INSTANCE) ? null : ParentLoanOverviewScreen.peekLoanDetails(this.screen);
    }

}
