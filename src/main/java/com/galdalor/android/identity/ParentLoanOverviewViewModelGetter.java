/*
 * A zero-argument function that builds Koin definition parameters from a parent loan overview
 * screen's navigation state.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only the screen, so each invoke builds a fresh DefinitionParameters from the screen's
 * current state.
 */
public final class ParentLoanOverviewViewModelGetter extends Lambda implements Function0 {
    final ParentLoanOverviewScreen screen;

    public ParentLoanOverviewViewModelGetter(ParentLoanOverviewScreen parentLoanOverviewScreen) {
        super(0);
        this.screen = parentLoanOverviewScreen;
    }

    /**
     * The single parameter it produces sits at index 0, which is where a consumer indexing the
     * parameters positionally would read it.
     */
    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // Wraps the screen's NavController in a DefinitionParameters. The controller is read on every
        // call, not captured at construction.
        return DefinitionParametersKt.parametersOf(ParentLoanOverviewScreen.getNavigationState(this.screen).getNavController());
    }
}
