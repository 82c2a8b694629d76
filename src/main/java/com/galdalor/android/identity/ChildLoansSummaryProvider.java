/*
 * A no-argument function that, on each call, reads the loans summary setting from the view model's
 * journey config and wraps it in a new LoansSummary.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChildLoansSummaryProvider extends Lambda implements Function0 {
    final ChildLoansViewModel viewModel;

    public ChildLoansSummaryProvider(ChildLoansViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public final LoansSummary invoke() {
        // The config is read at call time, not at construction, so each call sees the view model's
        // current config.
        return new LoansSummary(viewModel.getJourneyConfig().getLoansConfig().getSummary());
    }
}
